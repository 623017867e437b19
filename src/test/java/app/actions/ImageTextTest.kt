package app.actions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Environment
import app.trash.ImageTextReader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** "Extrair texto de imagem": the reader the screen calls returns the text printed in a picked image. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [RealMediaBitmap::class])
class ImageTextTest {
    @Test
    fun printedPixKeyAndPhoneAreRead() = runBlocking {
        val bitmap = Bitmap.createBitmap(1400, 320, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply { color = Color.BLACK; textSize = 56f; isAntiAlias = true; typeface = Typeface.MONOSPACE }
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            drawText("Chave Pix: maria@exemplo.com", 40f, 120f, paint)
            drawText("Telefone: (11) 91234-5678", 40f, 240f, paint)
        }
        val file = File(Environment.getExternalStorageDirectory(), "Pictures/pix.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val text = ImageTextReader(RuntimeEnvironment.getApplication(), Uri.fromFile(file)).read()
        assertTrue(text, text.contains("maria@exemplo.com"))
        assertTrue(text, text.contains("(11) 91234-5678"))
    }
}
