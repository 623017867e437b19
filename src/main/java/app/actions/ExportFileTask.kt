/*
 * Builds a photo-grid PDF from the given cleanup groups on the IO dispatcher, then reports the
 * saved file through the snackbar host with the caller's context.
 */
package app.actions

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.cleanup.showPdfSaved
import android.net.Uri
import app.trash.PhotoGridPdfExporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun exportFileTask(
    sink: SnackbarHostState,
    context: Context,
    items: List<Uri>
) {
    val pdf = withContext(Dispatchers.IO) {
        (PhotoGridPdfExporter(context, false, items, null) as suspend CoroutineScope.() -> Any?)(this) as File
    }
    showPdfSaved(sink, context, pdf)
}
