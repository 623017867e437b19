/*
 * Acts on a stored batch according to its kind, refreshes the cached file data and reports the
 * count the chosen operation returns.
 */
package app.actions

import androidx.compose.material3.SnackbarHostState
import com.ellerix.app.di.ServiceLocator
import app.files.dao.Batch
import app.trash.undoOrganize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Desfaz um lote e avisa quantos itens voltaram para o lugar. */
class UndoBatchAction(
    private val batch: Batch,
    private val snackbarHost: SnackbarHostState,
) {
    suspend operator fun invoke() {
        val batchId = batch.id
        // Only the kind "organize" goes through the repository on the IO dispatcher. Every other
        // kind is handed to undoBatch, which restores the batch's trashed files. Both branches
        // yield the count used in the message.
        val restored = if (batch.kind == "organize") {
            val repo = ServiceLocator.repository.value
            withContext(Dispatchers.IO) { repo.undoOrganize(batchId) }
        } else {
            ServiceLocator.trashPurger().undoBatch(batchId)
        }
        // Drops the cached snapshot before the rescan.
        ServiceLocator.fileCache().snapshot = null
        ServiceLocator.fileCleaner().scan()
        snackbarHost.showSnackbar("$restored itens voltaram para o lugar")
    }
}
