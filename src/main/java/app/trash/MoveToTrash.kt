/*
 * Moves a list of paths into a new batch folder under a hidden trash root and records each move in
 * the database. One batch row is inserted first so that its id can name the folder and tag every
 * entry, and its totals are filled in after the loop. Returns the batch id and the number of paths
 * actually moved.
 */
package app.trash

import app.cleanup.FileMover
import app.files.dao.Batch
import app.files.dao.TrashEntry
import android.media.MediaScannerConnection
import android.os.Environment
import java.io.File

class MoveToTrash(
    private val repository: TrashPurger,
    private val title: String,
    private val paths: ArrayList<TrashItem>,
) {
    suspend operator fun invoke(): Pair<Long, Int> {
        val createdAt = System.currentTimeMillis()
        val batchRowId = repository.database.trashBatchDao()
            .insert(Batch("cleanup", title, createdAt))
        val trashRoot = File(Environment.getExternalStorageDirectory(), ".EllerixLixeira")
        val batchRoot = File(trashRoot, batchRowId.toString())
        trashRoot.mkdirs()
        val nomedia = File(trashRoot, ".nomedia")
        // The .nomedia file keeps media scanners out of the trash folder.
        if (!nomedia.exists()) nomedia.createNewFile()
        var movedCount = 0
        val sourcesToScan = ArrayList<String>()
        var movedBytes = 0L

        paths.forEachIndexed { index, trashPath ->
            val source = File(trashPath.path)
            if (!source.exists()) return@forEachIndexed

            // Indexed files below a directory are rescanned along with it.
            val nestedPaths = if (trashPath.isDir) {
                // Read before deleteTree below removes these rows.
                repository.database.fileDao().findPathsLike("${trashPath.path}/%")
            } else {
                emptyList()
            }

            // The index prefix keeps same-named sources apart: two files named a.jpg at indexes 0
            // and 3 become 0_a.jpg and 3_a.jpg.
            val destination = FileMover.uniqueFile(
                File(batchRoot, "${index}_${source.name}")
            )
            val moved = FileMover.move(source, destination)
            if (!moved) return@forEachIndexed

            repository.database.trashEntryDao().insert(
                TrashEntry(
                    batchId = batchRowId,
                    originalPath = trashPath.path,
                    path = destination.absolutePath,
                    size = trashPath.size,
                    kind = trashPath.kind,
                    createdAt = createdAt,
                    reason = trashPath.reason,
                    isDir = trashPath.isDir,
                ),
            )
            // Drops index rows for the path and everything below it, since those files now sit in
            // the trash.
            repository.database.fileDao().deleteTree(trashPath.path, "${trashPath.path}/%")
            sourcesToScan.add(trashPath.path)
            sourcesToScan.addAll(nestedPaths)

            movedCount++
            movedBytes += trashPath.size
        }

        // Counts and bytes cover only moved paths, and the bytes are the sizes given in TrashItem,
        // not measured on disk.
        repository.database.trashBatchDao().updateTotals(movedCount, movedBytes, batchRowId)

        if (sourcesToScan.isNotEmpty()) {
            // Paths are scanned in groups of 200, so 450 paths make calls of 200, 200 and 50.
            sourcesToScan.chunked(200).forEach { chunk ->
                MediaScannerConnection.scanFile(
                    repository.context.applicationContext,
                    chunk.toTypedArray(),
                    null,
                    null,
                )
            }
        }

        return Pair(batchRowId, movedCount)
    }
}
