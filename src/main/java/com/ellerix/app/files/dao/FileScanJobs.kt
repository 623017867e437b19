package com.ellerix.app.files.dao

import app.files.dao.FileScanJob
import app.files.dao.MediaScanContext
import app.files.dao.PhotoMetadataExtractor
import app.files.dao.analyzePendingFiles
import kotlinx.coroutines.coroutineScope

/**
 * Indexes all of external storage into the files table, as the workers start it; [onProgress]
 * gets the count of files seen. Returns that count.
 */
suspend fun fileScanJob(context: MediaScanContext, onProgress: (Int) -> Unit = {}): Int =
    coroutineScope { FileScanJob(context, onProgress).scan(this) }

/**
 * Analyses the images and videos not yet analysed, as the workers start it; [onProgress] gets the
 * count done (every 10 files) and the count pending at the start. Returns the count done.
 */
suspend fun analyzePending(
    extractor: PhotoMetadataExtractor,
    onProgress: suspend (done: Int, total: Int) -> Unit = { _, _ -> },
): Int = coroutineScope {
    val total = extractor.db.fileDao().countUnanalyzed()
    analyzePendingFiles(extractor) { done -> onProgress(done, total) }
}
