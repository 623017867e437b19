/*
 * Shows how many items went to the trash and their combined size, with an action label. If the
 * action is tapped, it puts the batch back in its places and rescans.
 */
package app.actions

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.ellerix.app.di.ServiceLocator
import app.trash.Candidate
import com.ellerix.app.util.DateFormatter.formatSize
import androidx.compose.material3.SnackbarResult

/** Mensagem de aviso de "X itens na lixeira" com opção de Desfazer. */
class TrashUndoSnackbarAction(
    private val snackbarHost: SnackbarHostState,
    private val count: Int,
    private val trashItems: List<Candidate>,
    private val trashId: Long,
) {
    suspend operator fun invoke() {
        // Adds up each candidate's size, then formats the total for the message.
        val totalSize = trashItems.sumOf { it.size }
        // This suspends until the snackbar is dismissed or its action is tapped, for up to the
        // Long duration.
        val result = snackbarHost.showSnackbar(
            message = "$count itens na lixeira · ${formatSize(totalSize)}",
            actionLabel = "Desfazer",
            duration = SnackbarDuration.Long,
        )

        if (result == SnackbarResult.ActionPerformed) {
            // Only the action tap triggers this. A timeout or swipe-away leaves the batch alone.
            ServiceLocator.trashPurger().undoBatch(trashId)
            ServiceLocator.fileCleaner().scan()
        }
    }
}
