/*
 * Saves scanned images either as a single PDF or as separate image files, doing the file work on
 * the IO dispatcher, then shows a snackbar pointing at the result.
 */
package app.actions

import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import com.ellerix.app.util.DateFormatter.formatSize
import app.cleanup.openSavedFile
import app.cleanup.showPdfSaved
import app.trash.DocumentPdfExporter
import app.trash.ExportFormat
import app.trash.SaveScansJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

class SaveScannedFilesAction(
    private val imagePaths: List<Uri>,
    private val format: ExportFormat,
    private val context: Context,
    private val snackbarHost: SnackbarHostState,
) {
    suspend operator fun invoke() {
        // An empty list returns without any message.
        if (imagePaths.isEmpty()) return
        // The PDF branch returns early and builds its own snackbar through showPdfSaved.
        if (format == ExportFormat.PDF) {
            val pdf = withContext(Dispatchers.IO) {
                (DocumentPdfExporter(context, imagePaths, null) as suspend CoroutineScope.() -> Any?)(this) as File
            }
            showPdfSaved(snackbarHost, context, pdf)
            return
        }
        val outputs = withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            (SaveScansJob(format, imagePaths, context, null) as suspend CoroutineScope.() -> Any?)(this) as List<File>
        }
        // The byte total is the sum of every output file's length.
        val totalBytes = outputs.sumOf { it.length() }
        // One file gives the singular text. For example, three files give "3 imagens salvas",
        // followed by the formatted size and folder.
        val message = if (outputs.size == 1) {
            "Imagem salva"
        } else {
            "${outputs.size} imagens salvas"
        }
        // The snackbar's location is the first output's path, even when several files were saved.
        openSavedFile(
            snackbarHost,
            context,
            location = outputs.first().absolutePath,
            message = "$message (${formatSize(totalBytes)}) em Pictures/Escaneados",
        )
    }
}

/** [SaveScannedFilesAction] as the coroutine block LaunchTaskLambda launches for case 0 (R8's suspend-lambda class form). */
class SelectionTaskCoroutine(
    private val imagePaths: List<Uri>,
    private val format: ExportFormat,
    private val context: Context,
    private val snackbarHost: SnackbarHostState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SaveScannedFilesAction(imagePaths, format, context, snackbarHost)()
}
