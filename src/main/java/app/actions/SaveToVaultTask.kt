/*
 * Writes the image at the given path to the vault on the IO dispatcher and reports the outcome in
 * a snackbar.
 */
package app.actions

import S1.A_2
import androidx.compose.material3.SnackbarHostState
import com.ellerix.app.di.ServiceLocator
import app.trash.VaultFileWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.navigation.NavHostController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun saveToVaultTask(
    imagePath: String,
    navController: A_2,
    sink: SnackbarHostState,
) {
    val vault = ServiceLocator.vault()
    val saved = withContext(Dispatchers.IO) {
        val writer = VaultFileWriter(imagePath, vault)
        writer.archive()
    }
    // Only on success is the viewer's current file cleared and k() called on the navController; on failure
    // both stay unchanged.
    if (saved) {
        ServiceLocator.viewerSession().currentFile = null
        navController.k()
        sink.showSnackbar("Guardado no cofre")
    } else {
        sink.showSnackbar("Não consegui guardar no cofre")
    }
}

/** [saveToVaultTask] as the coroutine block ScanLaunchAction's named-action case launches (R8's suspend-lambda class form: a Function2 of scope and continuation). */
class NamedActionTask(
    private val imagePath: String,
    private val nav: NavHostController,
    private val sink: SnackbarHostState,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { saveToVaultTask(imagePath, nav as A_2, sink) }.startCoroutineUninterceptedOrReturn(completion)
}
