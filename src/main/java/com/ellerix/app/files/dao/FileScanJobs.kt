package com.ellerix.app.files.dao

import app.files.dao.FileScanJob
import app.files.dao.MediaScanContext
import kotlinx.coroutines.coroutineScope

/**
 * Indexes all of external storage into the files table, as the workers start it; [onProgress]
 * gets the count of files seen. Returns that count.
 */
suspend fun fileScanJob(context: MediaScanContext, onProgress: (Int) -> Unit = {}): Int =
    coroutineScope { FileScanJob(context, onProgress).scan(this) }
