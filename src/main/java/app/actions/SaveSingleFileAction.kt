/*
 * Writes the given files into a PDF built by the photo-grid exporter, passing the singleFile flag
 * through unchanged. It then shows the saved-PDF snackbar.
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
import kotlin.coroutines.Continuation

class SaveSingleFileAction(
    private val context: Context,
    private val files: List<Uri>,
    private val singleFile: Boolean,
    private val snackbarHost: SnackbarHostState,
) {
    suspend operator fun invoke() {
        // Building the PDF happens on the IO dispatcher, and the snackbar is shown only after the
        // export has returned.
        val pdf = withContext(Dispatchers.IO) {
            (PhotoGridPdfExporter(context, singleFile, files, null) as suspend CoroutineScope.() -> Any?)(this) as File
        }
        showPdfSaved(snackbarHost, context, pdf)
    }
}

/** [SaveSingleFileAction] as the coroutine block LaunchTaskLambda launches for case 1 (R8's suspend-lambda class form). */
class FlagTaskCoroutine(
    private val context: Context,
    private val files: List<Uri>,
    private val singleFile: Boolean,
    private val snackbarHost: SnackbarHostState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SaveSingleFileAction(context, files, singleFile, snackbarHost)()
}
