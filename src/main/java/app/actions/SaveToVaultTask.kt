/*
 * Writes the image at the given path to the vault on the IO dispatcher and reports the outcome in
 * a snackbar.
 */
package app.actions

import S1.A_2
import androidx.compose.material3.SnackbarHostState
import com.ellerix.app.di.ServiceLocator
import app.trash.TrashFileArchiver as VaultFileWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveToVaultTask(
    imagePath: String,
    cleanupItem: A_2,
    sink: SnackbarHostState,
) {
    val immediateDeleter = ServiceLocator.vault()
    val saved = withContext(Dispatchers.IO) {
        val immediateHandler = VaultFileWriter(imagePath, immediateDeleter)
        immediateHandler.archive()
    }
    // Only on success is the viewer's current file cleared and k() called on the item; on failure
    // both stay unchanged.
    if (saved) {
        ServiceLocator.viewerSession().currentFile = null
        cleanupItem.k()
        sink.showSnackbar("Guardado no cofre")
    } else {
        sink.showSnackbar("Não consegui guardar no cofre")
    }
}
