/*
 * Loads an image from a Uri, turns it upright using its EXIF orientation and returns the text that
 * ML Kit's Latin text recognizer finds in it. read decodes the bitmap, reads the orientation tag
 * when the Uri scheme allows it, and passes the bitmap through the private rotate extension. It
 * then runs recognition once and closes the recognizer afterwards.
 */
package app.trash

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlinx.coroutines.tasks.await
import java.io.FileNotFoundException
import java.io.IOException

class ImageTextReader(
    private val context: Context,
    private val imageUri: Uri,
) {
    @Suppress("DEPRECATION")
    suspend fun read(): String {
        val resolver = context.contentResolver

        val sourceBitmap = try {
            MediaStore.Images.Media.getBitmap(resolver, imageUri)
                ?: throw IOException("The image Uri could not be resolved.")
        } catch (e: FileNotFoundException) {
            Log.e("MLKitImageUtils", "Could not open file: $imageUri", e)
            // A missing file is logged and rethrown to the caller, not turned into empty text.
            throw e
        }

        // Stays 0 when EXIF cannot be read; 0 matches no branch in rotate, so the bitmap is then
        // used as decoded.
        var orientation = 0
        // EXIF data is only read for content and file URIs.
        if (imageUri.scheme == "content" || imageUri.scheme == "file") {
            var exif: ExifInterface? = null
            try {
                resolver.openInputStream(imageUri)?.use { input ->
                    exif = ExifInterface(input)
                }
            } catch (e: IOException) {
                Log.e("MLKitImageUtils", "failed to open file to read rotation meta data: $imageUri", e)
            }
            exif?.let {
                orientation = it.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL,
                )
            }
        }

        val bitmap = sourceBitmap.rotate(orientation)

        val result = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
            .use { recognizer -> recognizer.process(InputImage.fromBitmap(bitmap, 0)).await() }
        // Blocks are separated by a blank line; an image with no text yields an empty string.
        return result.textBlocks.joinToString("\n\n") { it.text }
    }

    /**
     * Applies the EXIF transform through a matrix; for example, a 4000x3000 bitmap tagged
     * ROTATE_90 comes back 3000x4000. Transpose and transverse are a quarter turn followed by a
     * horizontal mirror.
     */
    private fun Bitmap.rotate(orientation: Int): Bitmap {
        val matrix = Matrix()
        val w = width
        val h = height
        when (orientation) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.postScale(-1f, 1f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.postScale(1f, -1f)
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(-90f)
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.postRotate(90f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.postRotate(-90f)
                matrix.postScale(-1f, 1f)
            }
            else -> return this
        }

        val result = Bitmap.createBitmap(this, 0, 0, w, h, matrix, true)
        // The source is recycled only when a new bitmap was made, so the returned bitmap is never
        // a recycled one.
        if (result != this) recycle()
        return result
    }
}
