/*
 * Restores one vault item to its place (the vault dialog's "Restaurar"), reports it in a snackbar
 * and closes the dialog by clearing its flag.
 */
package app.actions

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.files.dao.VaultItem
import app.trash.RestoreFileAction
import com.ellerix.app.di.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The coroutine block ScanLaunchAction's vault-item case launches (R8's suspend-lambda class form: a Function2 of scope and continuation). */
class TrashItemTask(
    private val item: VaultItem,
    private val sink: SnackbarHostState,
    private val dialogOpen: MutableState<Boolean>,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = suspend {
        RestoreFileAction(item, ServiceLocator.vault())()
        sink.showSnackbar("Foto restaurada")
        dialogOpen.value = false
    }.startCoroutineUninterceptedOrReturn(completion)
}
