/*
 * Runs SaveSingleFileAction and SaveScannedFilesAction under Robolectric with native graphics, on
 * images written into its external storage, then reads back the files they produce. snackbarOf
 * runs each action until its closing snackbar appears. File.count then counts raw tokens in the
 * PDF bytes. The first test makes the photo PDF twice, once page by page and once as a grid, and
 * clears the output folder between runs. The second saves the same two pages as one PDF and then
 * as numbered JPEGs.
 */
package app.actions

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import androidx.compose.material3.SnackbarHostState
import app.trash.ExportFormat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Photos to PDF and saving scanned pages, through the actions the tools screen starts, down to the files written. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExportPdfTest {
    private val context = RuntimeEnvironment.getApplication()
    private val root: File = Environment.getExternalStorageDirectory()

    private fun image(name: String, w: Int, h: Int, format: Bitmap.CompressFormat): Uri {
        val file = File(root, "DCIM/$name").apply { parentFile!!.mkdirs() }
        // The blue channel is w % 255, so the sizes used give 145, 45 and 200, and each image has
        // its own colour.
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 40, w % 255)) }
        file.outputStream().use { bitmap.compress(format, 90, it) }
        return Uri.fromFile(file)
    }

    /** Runs an action whose last step is a snackbar, returns the snackbar's text and dismisses it. */
    private fun snackbarOf(action: suspend (SnackbarHostState) -> Unit): String = runBlocking {
        val host = SnackbarHostState()
        // Launched inside runBlocking, so the action and the polling loop share one thread and
        // take turns at each delay.
        val job = launch { action(host) }
        while (host.currentSnackbarData == null) delay(20)
        val text = host.currentSnackbarData!!.visuals.message
        // Dismissing lets the action's suspended snackbar call return, so join completes at once
        // instead of waiting for the snackbar's timeout.
        host.currentSnackbarData!!.dismiss()
        job.join()
        text
    }

    /**
     * ISO-8859-1 maps each byte to exactly one char, so binary image data cannot shift the text
     * around it. windowed also counts overlapping matches.
     */
    private fun File.count(token: String) = readBytes().toString(Charsets.ISO_8859_1).windowed(token.length).count { it == token }

    @Test
    fun threePhotosGiveThreePagesOrOneGridPage() {
        val photos = listOf(image("a.jpg", 400, 300, Bitmap.CompressFormat.JPEG), image("b.jpg", 300, 400, Bitmap.CompressFormat.JPEG), image("c.png", 200, 200, Bitmap.CompressFormat.PNG))
        val pdfs = File(root, "Documents/Ellerix")
        for (grid in listOf(false, true)) {
            val message = snackbarOf { SaveSingleFileAction(context, photos, grid, it)() }
            assertTrue(message, message.startsWith("PDF salvo") && message.endsWith("em Documents/Ellerix"))
            // Keeps the newest PDF and deletes every other file in the folder, so the grid pass
            // cannot pick up the first pass's file.
            val pdf = pdfs.listFiles()!!.maxByOrNull { it.lastModified() }!!.also { pdfs.listFiles()!!.forEach { f -> if (f != it) f.delete() } }
            assertTrue(pdf.name, pdf.name.startsWith("Fotos ") && pdf.name.endsWith(".pdf"))
            val text = pdf.readBytes().toString(Charsets.ISO_8859_1)
            assertTrue(text.startsWith("%PDF-1.4") && text.trimEnd().endsWith("%%EOF"))
            // The trailing space keeps "/Type /Pages" out of the count. Three photos give one page
            // each, or all three share one grid page.
            assertEquals(if (grid) 1 else 3, pdf.count("/Type /Page "))
            assertEquals(3, pdf.count("/Subtype /Image"))
            // each image is embedded as JPEG data (the PNG re-encoded)
            assertEquals(3, pdf.count("stream\n\u00FF\u00D8\u00FF"))
            pdf.delete()
        }
    }

    @Test
    fun scannedPagesSaveAsOnePdfOrAsJpgs() {
        val pages = listOf(image("scan1.jpg", 600, 800, Bitmap.CompressFormat.JPEG), image("scan2.png", 600, 800, Bitmap.CompressFormat.PNG))
        val pdfMessage = snackbarOf { SaveScannedFilesAction(pages, ExportFormat.PDF, context, it)() }
        assertTrue(pdfMessage, pdfMessage.startsWith("PDF salvo"))
        // single() fails unless the folder holds exactly this one PDF.
        val pdf = File(root, "Documents/Ellerix").listFiles()!!.single()
        assertTrue(pdf.name.startsWith("Documento "))
        assertEquals(2, pdf.count("/Type /Page "))
        // pages are 595 wide and as tall as the image's proportions: 600x800 gives 793.33
        assertEquals(2, pdf.count("/MediaBox [0 0 595.00 793.33]"))

        val message = snackbarOf { SaveScannedFilesAction(pages, ExportFormat.JPG, context, it)() }
        assertTrue(message, message.startsWith("2 imagens salvas (") && message.endsWith(") em Pictures/Escaneados"))
        val saved = File(root, "Pictures/Escaneados").listFiles()!!.sortedBy { it.name }
        // Sorted by name, the files end in " (1).jpg" and " (2).jpg", one per page in the order
        // given.
        assertEquals(listOf(" (1).jpg", " (2).jpg"), saved.map { it.name.takeLast(8) })
        for (f in saved) {
            val b = f.readBytes()
            // Both files must start with the two bytes every JPEG starts with, including the page
            // that was given as a PNG.
            assertTrue(f.name, b[0] == 0xFF.toByte() && b[1] == 0xD8.toByte())
        }
    }
}
