/*
 * Drives the document scan flow through Robolectric with no real scanner. Host registers an
 * IntentSender launcher in Compose and forwards each result to the companion's onResult, which
 * scanAndSave points at LaunchTaskLambda. The companion also fakes the device RAM and a Play
 * services package with the scanner's activity and intent filter. scanAndSave starts
 * ScanLaunchAction, sends the IntentSender request left on the activity, builds the started
 * scanner activity by hand and dispatches its result back under the request code. It then waits
 * for the snackbar that the save posts.
 */
package app.ui

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.activity.ComponentActivity
import app.actions.LaunchTaskLambda
import app.trash.ExportFormat
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * "Escanear": the scanner card's launch (ScanLaunchAction selector 5) checks the device, hands the
 * scanner's IntentSender to the screen's launcher, and the pages it returns are saved by the save
 * dialog's action (LaunchTaskLambda kind 0) as a PDF or as images; without Play services the
 * "Scanner indisponível" snackbar shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentScanTest {
    class Host : ComponentActivity() {
        /**
         * Assigned during the first composition, so it is ready only after setup() and an idle of
         * the main looper.
         */
        lateinit var launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContent {
                // Forwards through the companion's onResult, so a test can choose the handler
                // after the activity exists.
                launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { onResult(it) }
            }
        }
    }

    companion object {
        var onResult: (ActivityResult) -> Unit = {}

        /** the device's RAM, which the scan launch checks */
        fun ramGb(gb: Long) = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java))
            .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = gb shl 30 })

        /** Play services, recent enough, with the document scanner's activity the scan launch looks for */
        fun installPlayServices() {
            val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
            // Registers the package with a versionCode, set through the deprecated field, and an
            // ApplicationInfo carrying the same package name.
            pm.installPackage(PackageInfo().apply {
                packageName = "com.google.android.gms"
                @Suppress("DEPRECATION")
                versionCode = 240_000_000
                applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.gms" }
            })
            val scanning = ComponentName("com.google.android.gms", "com.google.android.gms.mlkit.docscan.ui.DocumentScanningActivity")
            pm.addActivityIfNotPresent(scanning)
            // The activity must also answer the scan action in the default category, so that
            // resolving that intent finds this component.
            pm.addIntentFilterForActivity(scanning, IntentFilter("com.google.android.gms.mlkit.ACTION_SCAN_DOCUMENT").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
    }

    private val context = RuntimeEnvironment.getApplication()
    private val root: File = Environment.getExternalStorageDirectory()

    @After
    fun noPages() {
        // Clears the pages set on the scanner activity's static field, so the next test starts
        // with none.
        GmsDocumentScanningDelegateActivity.pages = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.cast(): T = this as T

    private fun page(name: String, format: Bitmap.CompressFormat): Uri {
        val file = File(root, "DCIM/$name").apply { parentFile!!.mkdirs() }
        // A 600×800 bitmap in one light colour, saved as JPEG or PNG, so that the exports get
        // mixed inputs.
        val bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(230, 230, 220)) }
        file.outputStream().use { bitmap.compress(format, 90, it) }
        return Uri.fromFile(file)
    }

    /** the snackbar's text once one shows (the save runs on the IO dispatcher), dismissed */
    private fun snackbarText(snackbar: SnackbarHostState): String {
        // Up to 400 rounds of idling plus a 25 ms sleep, about 10 s in all, because the save
        // finishes on an IO thread and posts its snackbar later.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            snackbar.currentSnackbarData?.let {
                val text = it.visuals.message
                // Dismissing frees the host state, so a later snackbar on the same host can show.
                it.dismiss()
                shadowOf(Looper.getMainLooper()).idle()
                return text
            }
            Thread.sleep(25)
        }
        throw AssertionError("no snackbar")
    }

    /** Taps the scanner card's action, lets the scanner return its pages and saves them in [format]; returns the snackbar. */
    private fun scanAndSave(format: ExportFormat): String {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val snackbar = SnackbarHostState()
        val scope = CoroutineScope(Dispatchers.Main)
        // the screen's launcher callback: the pages go to the save dialog, whose confirm runs LaunchTaskLambda kind 0
        onResult = { result ->
            val clip = result.data!!.clipData!!
            val pages = (0 until clip.itemCount).map { clip.getItemAt(it).uri }
            LaunchTaskLambda(scope.cast(), mutableStateOf(format), mutableStateOf<List<Uri>?>(pages), pages, host, snackbar).invoke()
        }
        // On success the launch only leaves an IntentSender request on the host; it starts nothing
        // itself.
        ScanLaunchAction(host, host.launcher, scope, snackbar, 5).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // the scanner activity the IntentSender starts, and its result back to the launcher
        val request = shadowOf(host).lastIntentSenderRequest
        request.send()
        val started = shadowOf(context).nextStartedActivity
        assertEquals(GmsDocumentScanningDelegateActivity::class.java.name, started.component!!.className)
        // The launch asks the scanner for at most 30 pages.
        assertEquals(30, started.getIntExtra("int_extra_page_limit_max", 0))
        val scanner = Robolectric.buildActivity(GmsDocumentScanningDelegateActivity::class.java, started).setup().get()
        // Feeds the scanner's result to the registry under the request's code, which calls the
        // launcher's callback and so onResult.
        host.activityResultRegistry.dispatchResult(request.requestCode, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        return snackbarText(snackbar)
    }

    @Test
    fun scannedPagesAreSavedAsOnePdfOrAsJpgs() {
        ramGb(4)
        installPlayServices()
        GmsDocumentScanningDelegateActivity.pages = listOf(page("scan1.jpg", Bitmap.CompressFormat.JPEG), page("scan2.png", Bitmap.CompressFormat.PNG))

        val pdfMessage = scanAndSave(ExportFormat.PDF)
        assertTrue(pdfMessage, pdfMessage.startsWith("PDF salvo"))
        // Exactly one file is expected in the folder, so the folder must be empty before this
        // save.
        val pdf = File(root, "Documents/Ellerix").listFiles()!!.single()
        assertTrue(pdf.name, pdf.name.startsWith("Documento ") && pdf.name.endsWith(".pdf"))
        // Counts exact 12-character windows equal to "/Type /Page "; the trailing space keeps
        // "/Type /Pages" out, so 2 means one page object per scanned image.
        assertEquals(2, pdf.readBytes().toString(Charsets.ISO_8859_1).windowed(12).count { it == "/Type /Page " })

        val message = scanAndSave(ExportFormat.JPG)
        assertTrue(message, message.startsWith("2 imagens salvas (") && message.endsWith(") em Pictures/Escaneados"))
        val saved = File(root, "Pictures/Escaneados").listFiles()!!
        assertEquals(2, saved.size)
        // The PNG page is saved as a .jpg too.
        assertTrue(saved.joinToString { it.name }, saved.all { it.name.endsWith(".jpg") })
    }

    /** the launch's own checks: no Play services, or too little RAM, give the "Scanner indisponível" snackbar and no scanner */
    @Test
    fun withoutPlayServicesOrEnoughRamTheScannerIsUnavailable() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val snackbar = SnackbarHostState()
        val scope = CoroutineScope(Dispatchers.Main)

        ramGb(4)
        ScanLaunchAction(host, host.launcher, scope, snackbar, 5).invoke()
        // With no Play services package installed, the snackbar carries the launch's error text
        // after the prefix.
        assertEquals("Scanner indisponível: Feature not available in the current version of the Google Play services", snackbarText(snackbar))

        installPlayServices()
        ramGb(1)
        ScanLaunchAction(host, host.launcher, scope, snackbar, 5).invoke()
        // With Play services present, 1 GB falls below the 1.7 GB that the error names.
        assertEquals("Scanner indisponível: Device RAM is below the minimal requirement for this feature: 1.7 GB", snackbarText(snackbar))
        // Neither failed launch left an IntentSender request behind.
        assertEquals(null, shadowOf(host).lastIntentSenderRequest)
    }
}
