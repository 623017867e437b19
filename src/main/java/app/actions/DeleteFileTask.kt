/*
 * Wraps one file in a preselected manual-delete candidate, passes it to the shared candidate
 * deletion with a message naming the file, then calls k() on the navController.
 */
package app.actions

import S1.A_2
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import app.cleanup.trashCandidates
import app.files.dao.FileEntry
import app.trash.Candidate
import kotlinx.coroutines.CoroutineScope
import java.io.File

suspend fun deleteFileTask(
    imagePath: String,
    file: File,
    displayTitle: String,
    sink: SnackbarHostState,
    scope: CoroutineScope,
    navController: A_2,
    photoState: State<FileEntry?>,
) {
    val entry = photoState.value
    // Size prefers the loaded entry's size; with no entry it falls back to the file's length on
    // disk.
    val candidate = Candidate(
        imagePath,
        file.name,
        entry?.size ?: file.length(),
        displayTitle,
        "Apagado manualmente",
        true,
        0L, false, -1, false, 0,
    )
    val items = listOf(candidate)
    trashCandidates(items, "Apagou ${file.name}", sink)
    navController.k()
}
