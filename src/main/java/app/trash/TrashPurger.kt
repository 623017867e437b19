/*
 * Deletes trashed files on the IO dispatcher, either one item, every item or items past an age
 * limit, and undoes one batch by putting its files back. It also indexes the files under a path by saving rows for them and asking
 * the media scanner to rescan those paths.
 */
package app.trash

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import app.cleanup.MediaItemFactory
import app.files.dao.TrashEntry
import com.ellerix.app.data.AppDb
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrashPurger(val context: Context, private val db: AppDb) {
    /** the database, as the trash jobs (MoveToTrash, ...) read it */
    val database: AppDb get() = db

    suspend fun purgeItem(item: TrashEntry) {
        withContext(Dispatchers.IO) {
            deleteFile(item)
        }
    }

    suspend fun purgeTrash() {
        val all = db.trashEntryDao().getAll()
        all.forEach { item -> purgeItem(item) }
    }

    suspend fun purgeExpired() {
        // The product is 30 × 24 × 3,600,000 = 2,592,000,000 ms. Items stored before now minus
        // this span are purged.
        val expiryMs = 30L * 24 * 3_600_000  // 30 days
        val cutoff = System.currentTimeMillis() - expiryMs
        val expired = db.trashEntryDao().getOlderThan(cutoff)
        expired.forEach { item -> purgeItem(item) }
        val trashDir = File(Environment.getExternalStorageDirectory(), ".EllerixLixeira")
        // Empty subdirectories of the trash directory are then removed. listFiles returns null
        // when that directory is absent, and in that case the chain does nothing.
        trashDir.listFiles()
            ?.filter { it.isDirectory && it.list().isNullOrEmpty() }
            ?.forEach { it.delete() }
    }

    /**
     * Undoes a batch ("Desfazer"): puts its entries back in their places. Only items whose restore
     * returns true are counted. The batch is marked undone even when some files failed.
     */
    suspend fun undoBatch(batchId: Long): Int {
        val items = db.trashEntryDao().getByBatch(batchId)
        var restored = 0
        items.forEach { item ->
            if (withContext(Dispatchers.IO) { restore(item) }) restored++
        }
        db.trashBatchDao().markUndone(batchId)
        return restored
    }

    suspend fun indexFiles(target: File) {
        val files = if (target.isDirectory) target.walkTopDown().filter { it.isFile }.toList()
                    else listOf(target)
        val now = System.currentTimeMillis()
        val items = files.map { MediaItemFactory.buildMediaItem(it, null, 0L, now) }
        db.fileDao().insertAll(items)
        val paths = items.map { it.path }
        if (paths.isNotEmpty())
            // Paths go to the scanner in chunks of 200, so 450 paths make three scans of 200, 200
            // and 50.
            paths.chunked(200).forEach { chunk ->
                MediaScannerConnection.scanFile(context.applicationContext, chunk.toTypedArray(), null, null)
            }
    }

    /** Moves the items to a new trash batch titled [title]; returns the bytes freed, the count moved and the batch id. */
    suspend fun moveToTrash(title: String, items: List<TrashItem>): Triple<Long, Int, Long> = withContext(Dispatchers.IO) {
        val (batchId, moved) = MoveToTrash(this@TrashPurger, title, ArrayList(items))()
        Triple(db.trashEntryDao().getByBatch(batchId).sumOf { it.size }, moved, batchId)
    }

    /** Puts one entry back in its place (or beside it, under another name); false if its file is gone. */
    suspend fun restore(item: TrashEntry): Boolean = RestoreFromTrash(item, this)()

    /** Deletes the entry's file or folder for good and drops its row. */
    private suspend fun deleteFile(item: TrashEntry): Boolean {
        DeleteFromTrash(item, this)()
        return !File(item.path).exists()
    }
}
