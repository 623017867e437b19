/*
 * Tells the format of an image from its first bytes (JPEG, PNG or WebP signature); null when it
 * is none of them.
 */
package app.cleanup

import android.content.Context
import android.net.Uri
import app.trash.ExportFormat

object FormatDetector {
    @JvmStatic
    fun detectFormat(context: Context, uri: Uri): ExportFormat? {
        val head = ByteArray(12)
        val read = context.contentResolver.openInputStream(uri)?.use { it.readNBytes(head, 0, 12) } ?: 0
        fun at(offset: Int, vararg bytes: Int) = read >= offset + bytes.size && bytes.indices.all { head[offset + it].toInt() and 0xFF == bytes[it] }
        return when {
            at(0, 0xFF, 0xD8, 0xFF) -> ExportFormat.JPG
            at(0, 0x89, 'P'.code, 'N'.code, 'G'.code) -> ExportFormat.PNG
            at(0, 'R'.code, 'I'.code, 'F'.code, 'F'.code) && at(8, 'W'.code, 'E'.code, 'B'.code, 'P'.code) -> ExportFormat.WEBP
            else -> null
        }
    }
}
