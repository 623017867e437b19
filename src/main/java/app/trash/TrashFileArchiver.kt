/*
 * Moves one file into the vault. It encrypts the content to a .bin file and, when a thumbnail can
 * be made, encrypts that too. It then records an ArchivedFile row, deletes the original and drops
 * its index rows before a media rescan of the old path. Any throwable deletes both vault files and
 * returns false.
 */
package app.trash

import android.media.MediaScannerConnection
import android.webkit.MimeTypeMap
import app.files.dao.ArchivedFile
import java.io.ByteArrayInputStream
import java.io.File
import java.util.Locale

class TrashFileArchiver(
    private val sourcePath: String,
    private val store: TrashStore
) {

    /** Returns true if the file was successfully archived. */
    suspend fun archive(): Boolean {
        val original = File(sourcePath)
        if (!original.isFile) return false
        // Both vault files share a nanoTime-based stem, so a payload and its thumbnail pair up by
        // name.
        val rand     = System.nanoTime().toString()
        val binFile  = File(store.vaultDir, "$rand.bin")
        val thumbTmp = File(store.vaultDir, "$rand.thumb")
        return try {
            original.inputStream().use { inp ->
                binFile.outputStream().use { out -> store.encryptStream(inp, out) }
            }
            val thumb = store.generateThumbnail(original)
            if (thumb != null) {
                thumbTmp.outputStream().use { out -> store.encryptStream(ByteArrayInputStream(thumb), out) }
            }
            val ext  = original.extension.lowercase(Locale.ROOT)
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: "application/octet-stream"
            val item = ArchivedFile(
                id           = 0L,
                name         = original.name,
                originalPath = sourcePath,
                binPath      = binFile.absolutePath,
                thumbPath    = (if (thumbTmp.exists()) thumbTmp else null)?.absolutePath,
                mimeType     = mime,
                fileSize     = original.length(),
                deletedAt    = System.currentTimeMillis()
            )
            // The row is inserted before the original is deleted. A failure while inserting
            // therefore leaves the original file in place.
            store.db.trashItemDao().insert(item)
            original.delete()
            // Drop index rows for the moved path and let the media scanner forget it.
            store.db.fileDao().deleteUnder(sourcePath, "$sourcePath/%")
            val paths = listOf(sourcePath)
            if (paths.isNotEmpty())
                paths.chunked(200).forEach { chunk ->
                    MediaScannerConnection.scanFile(store.context.applicationContext, chunk.toTypedArray(), null, null)
                }
            true
        } catch (_: Throwable) {
            // This removes partially written vault files. Deleting a file that was never created
            // just returns false.
            binFile.delete(); thumbTmp.delete(); false
        }
    }
}
