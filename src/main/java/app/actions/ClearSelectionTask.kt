/*
 * Deletes every candidate in the list under the current group's label, then clears the selection
 * state and closes the clear-all confirmation.
 */
package app.actions

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.cleanup.trashCandidates
import app.trash.Candidate
import app.trash.CleanupGroup
import kotlinx.coroutines.CoroutineScope

suspend fun clearSelectionTask(
    selected: ArrayList<Candidate>,
    currentGroup: CleanupGroup,
    sink: SnackbarHostState,
    scope: CoroutineScope,
    selectionState: MutableState<Set<Long>>,
    showClearAllConfirmState: MutableState<Boolean>,
) {
    trashCandidates(selected, currentGroup.title, sink)
    // Both resets run only after trashCandidates returns, so an exception there leaves the
    // selection and dialog as they were.
    selectionState.value = emptySet()
    showClearAllConfirmState.value = false
}
