/*
 * Moves each planned file into its destination folder under external storage and logs the moves
 * under one "organize" batch. The batch row is inserted first so its key can tag every move
 * record, then its moved-count and byte totals are filled in after the loop. Each successful move
 * also updates the file's record, and both old and new paths are handed to the media scanner at
 * the end.
 */
package app.trash

import android.media.MediaScannerConnection
import android.os.Environment
import app.cleanup.FileMover
import app.files.dao.Batch
import app.files.dao.MoveRecord
import java.io.File

/**
 * Physically moves the planned files into their destination folders under external storage and
 * records each move in an "organize" batch. [onProgress] gets (position, total) for every file
 * found on disk.
 */
class OrganizeFiles(
    private val plans: List<AlbumPlan>,
    private val store: GalleryRepository,
    private val onProgress: (Int, Int) -> Unit
) {
    /** Returns the batch id and how many files actually moved. */
    suspend fun run(): Pair<Long, Int> {
        // Flattens all album plans into one list, so progress positions and the count in the batch
        // name cover every planned item.
        val items = plans.flatMap { it.moves }
        val stamp = System.currentTimeMillis()
        val name =
            "Organizou ${items.size} itens em ${plans.joinToString(", ") { it.album.label }}"
        val batchKey =
            store.db.trashBatchDao().insert(Batch("organize", name, stamp))

        val records = mutableListOf<MoveRecord>()
        val scanned = mutableListOf<String>()
        var moved = 0
        var bytes = 0L
        for ((index, move) in items.withIndex()) {
            val src = File(move.entry.path)
            if (src.exists()) {
                val destDir = File(Environment.getExternalStorageDirectory(), move.destRel)
                val dst = FileMover.uniqueFile(File(destDir, src.name))
                // Read before the move because the source path no longer exists afterwards.
                val origTime = src.lastModified()
                if (FileMover.move(src, dst)) {
                    // Gives the moved file the modification time read from the source.
                    dst.setLastModified(origTime)
                    records += MoveRecord(0L, batchKey, src.absolutePath, dst.absolutePath, stamp)
                    // Keep the local file records in step with the move.
                    store.db.fileDao()
                        .relocate(src.absolutePath, dst.absolutePath, dst.parent!!, dst.name)
                    // Both paths are queued so the media scanner can handle the removed entry and
                    // the new one.
                    scanned += src.absolutePath; scanned += dst.absolutePath
                    // Bytes come from the stored entry size, not from the file on disk.
                    moved++; bytes += move.entry.size
                    // Move records are written in chunks of 100.
                    if (records.size >= 100) {
                        // Inserts a copy, so clearing the buffer cannot empty the list just handed
                        // over.
                        store.db.moveDao().insertAll(records.toList()); records.clear()
                    }
                }
                // Runs for every file that exists, moved or not, so positions can jump past
                // missing files; for example, 10 items with item 3 missing report 1, 2, 4…10 out
                // of 10.
                onProgress(index + 1, items.size)
            }
        }
        if (records.isNotEmpty()) store.db.moveDao().insertAll(records)
        // The batch's totals are only written once every move is done.
        store.db.trashBatchDao().updateTotals(moved, bytes, batchKey)
        if (scanned.isNotEmpty()) {
            val context = store.context
            // Paths go to the scanner 200 per call; for example, 450 paths make three calls of
            // 200, 200 and 50.
            for (chunk in scanned.chunked(200)) {
                MediaScannerConnection.scanFile(context.applicationContext, chunk.toTypedArray(), null, null)
            }
        }
        return batchKey to moved
    }
}
