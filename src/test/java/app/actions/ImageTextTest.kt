package app.actions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.rememberNavController
import app.cleanup.ImageTextScreen
import com.ellerix.app.Screen
import app.trash.ImageTextReader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** "Extrair texto de imagem": the reader the screen calls returns the text printed in a picked image. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [RealMediaBitmap::class])
class ImageTextTest {
    /** the "Extrair texto" screen for the image, under AppTheme with a NavController */
    class Host : ComponentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContent { AppTheme.ThemedContent(W.a_2.wrap(content), currentComposer, 0) }
        }
    }

    companion object {
        /** a Pix code whose merchant name and city hold spaces */
        const val PIX_CODE = "0002010102125913FULANO DE TAL6010BELA VISTA63041D3A"
        var uri: String? = null
        val content: @Composable () -> Unit = {
            CompositionLocalProvider(LocalNavController provides rememberNavController()) { ImageTextScreen(uri) }
        }
    }

    private fun pixAndPhoneImage(): File {
        val bitmap = Bitmap.createBitmap(1400, 440, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply { color = Color.BLACK; textSize = 56f; isAntiAlias = true; typeface = Typeface.MONOSPACE }
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            drawText("Chave Pix: maria@exemplo.com", 40f, 120f, paint)
            drawText("Telefone: (11) 91234-5678", 40f, 240f, paint)
            drawText(PIX_CODE, 40f, 360f, paint.apply { textSize = 40f })
        }
        val file = File(Environment.getExternalStorageDirectory(), "Pictures/pix.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    @Test
    fun printedPixKeyAndPhoneAreRead() = runBlocking {
        val file = pixAndPhoneImage()
        val text = ImageTextReader(RuntimeEnvironment.getApplication(), Uri.fromFile(file)).read()
        assertTrue(text, text.contains("maria@exemplo.com"))
        assertTrue(text, text.contains("(11) 91234-5678"))
    }

    /** the screen offers the Pix key, the phone and the Pix code (spaces kept) it finds in the text to copy, each under its kind */
    @Test
    fun theScreenOffersThePixKeyAndThePhoneToCopy() {
        uri = Uri.fromFile(pixAndPhoneImage()).toString()
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // tesseract reads the image; the found values reach the semantics on a draw
        repeat(100) {
            if ("Encontrei" in Screen.texts(host)) return@repeat
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            val root = host.window.decorView
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        }
        val texts = Screen.texts(host)
        assertTrue(texts.toString(), texts.containsAll(listOf("E-mail / chave Pix", "maria@exemplo.com", "Telefone", "(11) 91234-5678")))
        assertTrue(texts.toString(), texts.containsAll(listOf("Pix copia e cola", PIX_CODE)))
    }
}
