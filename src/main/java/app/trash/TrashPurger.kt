/*
 * Deletes trashed files on the IO dispatcher, either one item, every item, items past an age
 * limit, or one batch. It also indexes the files under a path by saving rows for them and asking
 * the media scanner to rescan those paths.
 */
package app.trash

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import app.cleanup.MediaItemFactory
import app.files.dao.TrashItem
import com.ellerix.app.data.AppDb
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrashPurger(private val context: Context, private val db: AppDb) {

    suspend fun purgeItem(item: TrashItem) {
        withContext(Dispatchers.IO) {
            deleteFile(item)
        }
    }

    suspend fun purgeTrash() {
        val all = db.trashDao().getAll()
        all.forEach { item -> purgeItem(item) }
    }

    suspend fun purgeExpired() {
        // The product is 30 × 24 × 3,600,000 = 2,592,000,000 ms. Items stored before now minus
        // this span are purged.
        val expiryMs = 30L * 24 * 3_600_000  // 30 days
        val cutoff = System.currentTimeMillis() - expiryMs
        val expired = db.trashDao().getOlderThan(cutoff)
        expired.forEach { item -> purgeItem(item) }
        val trashDir = File(Environment.getExternalStorageDirectory(), ".TidyAppLixeira")
        // Empty subdirectories of the trash directory are then removed. listFiles returns null
        // when that directory is absent, and in that case the chain does nothing.
        trashDir.listFiles()
            ?.filter { it.isDirectory && it.list().isNullOrEmpty() }
            ?.forEach { it.delete() }
    }

    /**
     * Only items whose deleteFile call returns true are counted. The batch record is deleted even
     * when some files failed.
     */
    suspend fun purgeBatch(batchId: Long): Int {
        val items = db.trashDao().getByBatch(batchId)
        var purged = 0
        items.forEach { item ->
            if (withContext(Dispatchers.IO) { deleteFile(item) }) purged++
        }
        db.trashBatchDao().deleteBatch(batchId)
        return purged
    }

    suspend fun indexFiles(trashDir: File) {
        val files = if (trashDir.isDirectory) trashDir.walkTopDown().filter { it.isFile }.toList()
                    else listOf(trashDir)
        val now = System.currentTimeMillis()
        val items = files.map { MediaItemFactory.buildMediaItem(it, null, 0L, now) }
        db.fileDao().insert(items)
        val paths = items.map { it.path }
        if (paths.isNotEmpty())
            // Paths go to the scanner in chunks of 200, so 450 paths make three scans of 200, 200
            // and 50.
            paths.chunked(200).forEach { chunk ->
                MediaScannerConnection.scanFile(context.applicationContext, chunk.toTypedArray(), null, null)
            }
    }

}
