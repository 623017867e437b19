/*
 * Drives the tools screen inside ToolsScreensTest.Host and checks the PDFs its save actions write,
 * by counting the page objects in each file. Each test makes JPEG fixtures with image(), opens the
 * host on the "tools" route set in init(), and taps through the dialog by its labels. It then
 * polls savedPdfPages() until a finished PDF appears. The scanner test hands its pages over
 * through the static GmsDocumentScanningDelegateActivity.pages, which noPages() clears after each
 * test so no list reaches a later one. The photo test returns the picker's result straight through
 * the activity shadow.
 */
package app.cleanup

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import com.ellerix.app.Screen
import com.ellerix.app.di.ServiceLocator
import app.ui.DocumentScanTest
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The tools tab's save dialogs: the scanner card's pages saved as a PDF, the picked photos joined into a PDF, one page
 * per photo or all on one page (ToolsScreensTest's host, the tools route).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ToolsExportTest {
    private val context = RuntimeEnvironment.getApplication()
    private val root: File = Environment.getExternalStorageDirectory()
    /**
     * Every save in these tests is expected to land here, and savedPdfPages() requires exactly one
     * file in this folder.
     */
    private val pdfs = File(root, "Documents/Ellerix")

    @Before
    fun init() {
        // Both steps must run before the host is built, because Host reads start when it composes
        // its NavHost during setup(). start is a field shared with ToolsScreensTest, so each test
        // sets it again.
        ServiceLocator.init(context)
        ToolsScreensTest.start = "tools"
    }

    @After
    fun noPages() {
        // pages is static, so a list left set would be handed to the scanner in any later test.
        GmsDocumentScanningDelegateActivity.pages = null
    }

    private fun image(name: String): Uri {
        // mkdirs() creates DCIM on first use and does nothing once the folder exists.
        val file = File(root, "DCIM/$name").apply { parentFile!!.mkdirs() }
        val bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(230, 230, 220)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    private fun click(label: String) = Screen.tap(label)

    /** the pages of the one PDF the save writes (on the IO dispatcher), which is then deleted */
    private fun savedPdfPages(): Int {
        // Polls up to 200 times, 25 ms apart plus the time settle() takes, since the save is not
        // finished when the tap returns. When every try fails, the test fails with "no PDF".
        repeat(200) {
            Screen.settle()
            // singleOrNull() gives null while the folder is missing (listFiles() returns null) or
            // empty, and also while it holds more than one file, so a leftover PDF makes this wait
            // run out.
            val pdf = pdfs.listFiles()?.singleOrNull()
            // A file counts as complete only once it ends in the %%EOF marker. ISO-8859-1 maps
            // each byte to one char, so the binary body decodes without error.
            if (pdf != null && pdf.readBytes().toString(Charsets.ISO_8859_1).trimEnd().endsWith("%%EOF")) {
                // Counts 12-char windows equal to "/Type /Page ". The trailing space keeps "/Type
                // /Pages", the page tree node, from matching, so a two-page file counts 2.
                val pages = pdf.readBytes().toString(Charsets.ISO_8859_1).windowed(12).count { it == "/Type /Page " }
                // Deleting the file keeps the next save in the same test as the only file in the
                // folder. The photo test saves twice.
                pdf.delete()
                return pages
            }
            Thread.sleep(25)
        }
        throw AssertionError("no PDF")
    }

    @Test
    fun theScannerCardsPagesAreSavedAsAPdf() {
        DocumentScanTest.ramGb(4)
        DocumentScanTest.installPlayServices()
        // These two JPEGs are the scanner's pages, so the saved PDF should have 2.
        GmsDocumentScanningDelegateActivity.pages = listOf(image("scan1.jpg"), image("scan2.jpg"))

        val host = Robolectric.buildActivity(ToolsScreensTest.Host::class.java).setup().get()
        Screen.settle()
        click("Escanear documento")
        // the scanner the card's IntentSender starts, and its pages back to the screen's launcher
        val request = shadowOf(host).lastIntentSenderRequest
        request.send()
        // The scanner activity is built from the intent that send() started, and its result code
        // and intent are read from its shadow after setup().
        val scanner = Robolectric.buildActivity(GmsDocumentScanningDelegateActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        host.activityResultRegistry.dispatchResult(request.requestCode, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        Screen.settle()
        click("PDF")
        // Choosing "PDF" and then "Salvar" writes the two scanned pages into one file.
        click("Salvar")
        assertEquals(2, savedPdfPages())
    }

    @Test
    fun pickedPhotosMakeOnePdfPageEachOrOneGridPage() {
        val photos = (1..3).map { image("foto$it.jpg") }
        val host = Robolectric.buildActivity(ToolsScreensTest.Host::class.java).setup().get()
        Screen.settle()
        // The cast selects the shadowOf overload that gives the activity shadow, which queues
        // started activities and can deliver results to them.
        val shadow = shadowOf(host as Activity)
        // Both layouts run on the same host with the same three photos: one grid page gives 1, and
        // one page per photo gives 3. Each save is counted and deleted before the next loop
        // starts.
        for ((choice, pages) in listOf("Todas numa página só" to 1, "Uma página por foto" to 3)) {
            click("Juntar fotos em PDF")
            // Takes the picker request this loop's tap started off the queue.
            val pick = shadow.nextStartedActivityForResult
            // Carries all three uris as ClipData, the first in the clip made with an empty label
            // and the other two as added items, as a multi-select result does.
            val clip = ClipData.newRawUri("", photos[0]).apply { photos.drop(1).forEach { addItem(ClipData.Item(it)) } }
            shadow.receiveResult(pick.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
            Screen.settle()
            click(choice)
            click("Criar PDF")
            // choice is the failure message, so a wrong count names the layout that produced it.
            assertEquals(choice, pages, savedPdfPages())
        }
    }
}
