/*
 * Moves one file into the vault. It encrypts the content to a .bin file and, when a thumbnail can
 * be made, encrypts that too. It then records a VaultItem row, deletes the original and drops
 * its index rows before a media rescan of the old path. A throwable before the original is deleted
 * removes both vault files and returns false.
 */
package app.trash

import android.media.MediaScannerConnection
import android.webkit.MimeTypeMap
import app.files.dao.VaultItem
import java.io.ByteArrayInputStream
import java.io.File
import java.util.Locale

class VaultFileWriter(
    private val sourcePath: String,
    private val store: VaultCipher
) {

    /** Returns true if the file was successfully archived. */
    suspend fun archive(): Boolean {
        val original = File(sourcePath)
        if (!original.isFile) return false
        // Both vault files share a nanoTime-based stem, so a payload and its thumbnail pair up by
        // name.
        val stem     = System.nanoTime().toString()
        val binFile  = File(store.vaultDir, "$stem.bin")
        val thumbTmp = File(store.vaultDir, "$stem.thumb")
        return try {
            original.inputStream().use { inp ->
                binFile.outputStream().use { out -> VaultCipher.encryptStream(store, inp, out) }
            }
            val thumb = VaultCipher.generateThumbnail(store, original)
            if (thumb != null) {
                thumbTmp.outputStream().use { out -> VaultCipher.encryptStream(store, ByteArrayInputStream(thumb), out) }
            }
            val ext  = original.extension.lowercase(Locale.ROOT)
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: "application/octet-stream"
            val item = VaultItem(
                id           = 0L,
                name         = original.name,
                originalPath = sourcePath,
                encFile      = binFile.absolutePath,
                thumbFile    = (if (thumbTmp.exists()) thumbTmp else null)?.absolutePath,
                mime         = mime,
                size         = original.length(),
                addedAt      = System.currentTimeMillis()
            )
            // The row is inserted before the original is deleted. A failure while inserting
            // therefore leaves the original file in place.
            store.db.vaultDao().insert(item)
            original.delete()
            // From here the vault copy may be the only one, so a failure below must not reach the
            // catch that deletes it. Drop index rows for the moved path and let the media scanner
            // forget it.
            runCatching {
            store.db.fileDao().deleteTree(sourcePath, "$sourcePath/%")
            val paths = listOf(sourcePath)
            if (paths.isNotEmpty())
                paths.chunked(200).forEach { chunk ->
                    MediaScannerConnection.scanFile(store.context.applicationContext, chunk.toTypedArray(), null, null)
                }
            }
            true
        } catch (_: Throwable) {
            // Reached only before the original is deleted: this removes partially written vault files. Deleting a file that was never created
            // just returns false.
            binFile.delete(); thumbTmp.delete(); false
        }
    }
}
