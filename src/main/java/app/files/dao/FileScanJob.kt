/*
 * Walks external storage and keeps the file table in step with what is on disk. A cached row whose
 * size and modified time still match only has its scan id set to the scan start time; a new or
 * changed file gets a rebuilt FileEntry. Both kinds of write are batched through flushBatches.
 * After the walk, markDeletedExcept runs with that same start time.
 */
package app.files.dao

import android.os.Environment
import android.provider.MediaStore
import app.cleanup.MediaItemFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.io.File

internal class FileScanJob(
    private val context: MediaScanContext,
    private val progressListener: (Int) -> Unit
) {

    /**
     * Returns the number of regular files visited, counting both unchanged and rebuilt entries.
     */
    suspend fun scan(scope: CoroutineScope): Int {
        val scanStartTime = System.currentTimeMillis()
        val dao = context.database.fileDao()

        val cachedFiles = dao.getAllCached().associateBy { it.path }
        // An empty cache marks the first scan, which changes the fallback timestamp for files
        // MediaStore does not know.
        val isInitialScan = cachedFiles.isEmpty()

        // Gather MediaStore timestamps (best-effort)
        val timestamps = mutableMapOf<String, Long>()
        // Any failure in the query is swallowed, leaving timestamps partial or empty, and the scan
        // falls back to other timestamps.
        runCatching {
            context.appContext.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                arrayOf(MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DATE_ADDED),
                null, null, null
            )?.use { c ->
                val pathColumn = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                val dateColumn = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED)
                while (c.moveToNext()) {
                    val path = c.getString(pathColumn) ?: continue
                    val dateAddedSeconds = c.getLong(dateColumn)
                    // DATE_ADDED is in seconds and is converted to milliseconds, so 1500 becomes
                    // 1500000; zero or negative values are skipped.
                    if (dateAddedSeconds > 0) {
                        timestamps[path] = dateAddedSeconds * 1000
                    }
                }
            }
        }

        val pendingScanIds = ArrayList<String>(512)
        val pendingMedia = ArrayList<FileEntry>(256)

        var totalFiles = 0

        val storageRoot = Environment.getExternalStorageDirectory()
        val excludedPaths = setOf(
            storageRoot.absolutePath + "/Android/data",
            storageRoot.absolutePath + "/Android/obb",
        )

        val stack = ArrayDeque<File>()
        stack.add(Environment.getExternalStorageDirectory())

        while (stack.isNotEmpty()) {
            // removeLast on the explicit stack gives a depth-first walk without recursion;
            // unreadable directories return null from listFiles and are skipped.
            val directory = stack.removeLast()
            val children = directory.listFiles() ?: continue
            for (file in children) {
                // Dot-named files and directories are skipped, so nothing under a hidden directory
                // is visited.
                if (file.name.startsWith(".")) continue
                if (file.isDirectory) {
                    if (file.absolutePath !in excludedPaths) {
                        stack.add(file)
                    }
                    continue
                }

                // Cancellation is checked once per regular file.
                scope.coroutineContext.ensureActive()
                totalFiles++

                val path = file.absolutePath
                val size = file.length()
                val modified = file.lastModified()
                val cached = cachedFiles[path]

                if (cached != null && cached.size == size && cached.modified == modified) {
                    pendingScanIds.add(path)
                } else {
                    // Only a changed cached file loads its full previous row; a new file builds
                    // from null.
                    val previousEntry = if (cached != null) {
                        dao.getFile(path)
                    } else {
                        null
                    }

                    // If MediaStore has no entry, a previous timestamp wins; otherwise a new file
                    // on a rescan gets scanStartTime, while on the first scan it gets its own
                    // modified time.
                    val fallbackTimestamp = previousEntry?.firstSeen ?: if (!isInitialScan) {
                        scanStartTime
                    } else {
                        modified
                    }

                    val timestamp = timestamps[path] ?: fallbackTimestamp
                    pendingMedia.add(MediaItemFactory.buildMediaItem(file, previousEntry, scanStartTime, timestamp))
                }

                if (pendingScanIds.size >= DB_UPDATE_CHUNK || pendingMedia.size >= DB_INSERT_BATCH) {
                    flushBatches(pendingScanIds, pendingMedia, dao, scanStartTime)
                }

                // Progress is reported every 250 files and once more at the end with the final
                // count.
                if ((totalFiles % 250) == 0) {
                    progressListener(totalFiles)
                }
            }
        }

        // This final flush must come before markDeletedExcept so that every file seen has had
        // scanStartTime written.
        flushBatches(pendingScanIds, pendingMedia, dao, scanStartTime)

        dao.markDeletedExcept(scanStartTime)
        progressListener(totalFiles)

        return totalFiles
    }

    private suspend fun flushBatches(
        pendingScanIds: MutableList<String>,
        pendingMedia: MutableList<FileEntry>,
        dao: FileDao,
        scanStartTime: Long
    ) {
        if (pendingScanIds.isNotEmpty()) {
            // Flushing at DB_UPDATE_CHUNK keeps the list at or below one chunk, so this usually
            // makes a single update call.
            pendingScanIds.chunked(DB_UPDATE_CHUNK).forEach { chunk ->
                dao.updateScanId(chunk, scanStartTime)
            }
            pendingScanIds.clear()
        }
        if (pendingMedia.isNotEmpty()) {
            // A copy is passed to the DAO because the list is cleared and reused right after.
            dao.insertAll(pendingMedia.toList())
            pendingMedia.clear()
        }
    }

    private companion object {
        // Pending scan ids are written in chunks of this size
        const val DB_UPDATE_CHUNK = 900

        // Pending media entries are inserted once this many have piled up
        const val DB_INSERT_BATCH = 200
    }
}
