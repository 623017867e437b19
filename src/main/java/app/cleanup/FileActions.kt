package app.cleanup

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import app.actions.openFile
import app.files.dao.FileEntry
import app.trash.TrashItem
import com.ellerix.app.di.ServiceLocator
import java.io.File

/** The file detail screen's direct actions on one file. */
object FileActions {
    fun open(context: Context, path: String) = openFile(context, path)

    /** sends the file to an app the user picks (through the app's FileProvider) */
    fun share(context: Context, path: String) {
        val file = File(path)
        val uri = FileProvider.getUriForFile(context, context.packageName + ".files", file)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        val send = Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, "Enviar").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** moves the file to the trash as a manual deletion */
    suspend fun moveToTrash(path: String, file: File, category: String, entry: FileEntry?) {
        val item = TrashItem(path, entry?.size ?: file.length(), category, "Apagado manualmente", false)
        ServiceLocator.trashVault().moveToTrash("Apagou ${file.name}", listOf(item))
        ServiceLocator.repository().applyFilters(setOf(path))
        ServiceLocator.fileCache().snapshot = null
    }
}
