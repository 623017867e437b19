/*
 * Loops over batches of up to 40 files from getUnanalyzedBatch, enriching each with the extractor
 * and saving it through update until a batch comes back empty.
 */
package app.files.dao

import com.google.mlkit.common.MlKitException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException

/**
 * Analiza por lotes los archivos pendientes (imágenes y vídeos) y guarda el resultado.
 * Devuelve cuántos archivos se procesaron; avisa del progreso cada 10 archivos.
 */
suspend fun CoroutineScope.analyzePendingFiles(
    extractor: PhotoMetadataExtractor,
    progressCallback: suspend (Int) -> Unit
): Int {
    var analyzed = 0
    while (true) {
        ensureActive()
        val batch = extractor.db.fileDao().getUnanalyzedBatch(40)
        if (batch.isEmpty()) break

        for (file in batch) {
            ensureActive()
            val result = try {
                extractor.enrich(file)
            } catch (e: MlKitException) {
                // Code 14 ends the whole run, returning the count so far without saving the
                // current file.
                if (e.errorCode == 14) return analyzed
                file.copy(analyzed = -1) // Marcar como revisado aunque haya error, para no atascar la cola
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of marking the file
                // analyzed.
                if (e is CancellationException) throw e
                file.copy(analyzed = -1)
            }
            extractor.db.fileDao().update(result)
            // Failed files count too, so progress fires at 10, 20, 30, and a final total such as
            // 47 gets no callback.
            analyzed++

            if (analyzed % 0xA == 0) progressCallback(analyzed)
        }
    }
    return analyzed
}
