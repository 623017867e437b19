/*
 * Builds a photo-grid PDF from the given cleanup groups on the IO dispatcher, then reports the
 * saved file through the snackbar host with the caller's context.
 */
package app.actions

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.cleanup.showPdfSaved
import app.trash.CleanupGroup
import app.trash.PhotoGridPdfExporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun exportFileTask(
    sink: SnackbarHostState,
    context: Context,
    items: List<CleanupGroup>
) {
    val pdf = withContext(Dispatchers.IO) {
        PhotoGridPdfExporter(context, false, items)
    }
    showPdfSaved(sink, context, pdf)
}
