package app.cleanup

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.files.dao.VaultItem
import app.trash.FileReadTask
import app.trash.RestoreFileAction
import app.trash.VaultFileWriter
import app.trash.VaultItemDeleter
import app.trash.VaultCopyTask
import com.ellerix.app.di.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** What the vault screens call VaultStore: the vault's own tasks on ServiceLocator.vault(). */
object VaultStore {
    /** moves the file at [path] into the vault */
    suspend fun addFile(path: String): Boolean =
        withContext(Dispatchers.IO) { VaultFileWriter(path, ServiceLocator.vault()).archive() }

    /** moves each picked item itself into the vault: a `file:` Uri's path, else the path MediaStore records for it; an item with no path is skipped */
    suspend fun addAll(context: Context, uris: List<Uri>) = withContext(Dispatchers.IO) {
        for (uri in uris) {
            val path = if (uri.scheme == "file") uri.path else
                context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                    ?.use { c -> if (c.moveToFirst()) c.getString(0) else null }
            VaultFileWriter(path ?: continue, ServiceLocator.vault()).archive()
        }
    }

    /** the item decrypted for viewing, else its thumbnail */
    suspend fun loadPreview(item: VaultItem): ImageBitmap? = withContext(Dispatchers.IO) {
        val vault = ServiceLocator.vault()
        val file = runCatching { withContext(Dispatchers.IO, VaultCopyTask(item, vault, null) as suspend CoroutineScope.() -> File) }.getOrNull()
        file?.readBytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.asImageBitmap()
            ?: thumbnail(item)
    }

    /** the item's decrypted thumbnail, if it has one */
    suspend fun thumbnail(item: VaultItem): ImageBitmap? {
        val bytes = withContext(Dispatchers.IO, FileReadTask(item, ServiceLocator.vault(), null) as suspend CoroutineScope.() -> ByteArray?)
        return bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.asImageBitmap()
    }

    suspend fun restore(context: Context, item: VaultItem): File? = RestoreFileAction(item, ServiceLocator.vault())()

    suspend fun delete(item: VaultItem) = VaultItemDeleter(item, ServiceLocator.vault()).delete()
}
