/*
 * Restores one trashed item by decrypting its stored copy back to its original path or a fallback
 * folder, then removing the trash entry and asking the media scanner to index the file. Everything
 * runs inside runCatching, so any failure yields null instead of a file.
 */
package app.trash

import android.media.MediaScannerConnection
import android.os.Environment
import app.cleanup.mediaPaths
import app.cleanup.FileMover
import app.files.dao.VaultItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class RestoreFileAction(
    private val item: VaultItem,
    private val vault: VaultCipher
) {
    suspend operator fun invoke(): File? =
        runCatching {
            val destinationFile = File(item.originalPath)
            val destinationDir = destinationFile.parentFile
            // The original location is used only when its parent folder exists or can be created;
            // otherwise the file goes under Pictures/Restaurados on external storage, keeping the
            // item's name.
            val restoreTarget = if (destinationDir != null && (destinationDir.exists() || destinationDir.mkdirs())) {
                destinationFile
            } else {
                File(Environment.getExternalStorageDirectory(), "Pictures/Restaurados/${item.name}")
            }
            val resolvedTarget = FileMover.uniqueFile(restoreTarget)
            resolvedTarget.parentFile?.mkdirs()
            File(item.encFile).inputStream().use { input ->
                resolvedTarget.outputStream().use { output ->
                    VaultCipher.decryptStream(vault, input, output)
                }
            }

            // Reached only after decryption finished without throwing, so a failed copy leaves the
            // trash item in place.
            withContext(Dispatchers.IO) {
                VaultItemDeleter(item, vault).delete()
            }

            val context = vault.context
            val visibleRestorePaths = resolvedTarget.absolutePath.mediaPaths()
            if (visibleRestorePaths.isEmpty()) return@runCatching resolvedTarget
            // Paths are handed to the scanner in batches of at most 200 per call.
            visibleRestorePaths.chunked(200).forEach { chunk ->
                MediaScannerConnection.scanFile(context.applicationContext, chunk.toTypedArray(), null, null)
            }
            resolvedTarget
        }.getOrNull()
}
