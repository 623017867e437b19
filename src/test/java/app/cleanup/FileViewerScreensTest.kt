/*
 * Robolectric tests of the file detail screen, the vault and the "Neste dia" section, each drawn
 * in a fresh ScreenHost activity. `show` puts a screen into the companion's `screen`, sets
 * Screen.content to the wrapper that gives it a NavController, and builds the activity. `photo`
 * writes a real JPEG under DCIM/Camera, and `row` makes a matching FileEntry for the database.
 * Because the screens do database and vault work off the main thread, the tests poll: they sleep
 * in real time and advance the main looper until the expected text or state appears. The vault
 * test also uses the biometric shadows and a small MediaStore content provider to pass the lock
 * and to resolve a picked `content:` Uri to a path.
 */
package app.cleanup

import android.app.Activity
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import app.actions.LocalNavController
import app.files.dao.FileEntry
import com.ellerix.app.Screen
import com.ellerix.app.ScreenHost
import com.ellerix.app.di.ServiceLocator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import java.io.File
import java.time.Duration
import java.util.Calendar

/** File detail, "Neste dia" and the vault gate, drawn under AppTheme with a NavController. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h1600dp")
class FileViewerScreensTest {
    /**
     * Swapped by each `show` call; the fixed `content` wrapper reads it when it composes.
     */
    companion object {
        var screen: @Composable () -> Unit = {}
        val content: @Composable () -> Unit = {
            CompositionLocalProvider(LocalNavController provides rememberNavController()) { screen() }
        }
    }

    /**
     * Robolectric's external storage directory, where the photos are written.
     */
    private val root: File = Environment.getExternalStorageDirectory()

    @Before
    fun init() = ServiceLocator.init(RuntimeEnvironment.getApplication())

    /**
     * Returns the activity so callers can read its texts or wait on it.
     */
    private fun show(content: @Composable () -> Unit): Activity {
        screen = content
        Screen.content = Companion.content
        val host = Robolectric.buildActivity(ScreenHost::class.java).setup().get()
        Screen.settle()
        return host
    }

    /**
     * Writes a 40×30 JPEG at quality 90, creating DCIM/Camera first, so the file holds real image
     * bytes that can be decoded and compared later.
     */
    private fun photo(name: String): File = File(root, "DCIM/Camera/$name").apply {
        parentFile!!.mkdirs()
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /**
     * The row's path, name and parent come from the file; takenAt fills several time fields, with
     * a 2,500,000-byte size and 4000 × 3000 dimensions. The ocr text's length is passed right
     * after it.
     */
    private fun row(f: File, takenAt: Long, labels: String = "", ocr: String = "") = FileEntry(
        f.path, f.name, "jpg", f.parent!!, 2_500_000L, takenAt, takenAt, takenAt, "IMAGE", "CAMERA", takenAt,
        null, null, null, true, 4000, 3000, 0L, 1, labels, ocr, ocr.length, 0, 0f, 0f, 0f, 0L, 1L,
    )

    /** lets the screen's database and vault work finish */
    private fun waitFor(activity: Activity, text: String) = waitFor(activity) { text in Screen.texts(activity) }

    /**
     * Returns as soon as `done` holds, but never fails on its own: each caller asserts after it.
     */
    private fun waitFor(activity: Activity, done: () -> Boolean) {
        // Up to 60 rounds of 100 ms real sleep plus 50 ms of looper time, which is about 6 s real
        // and 3 s on the main looper clock.
        repeat(60) {
            // Real time for the database and vault threads, which do not follow the looper's fake
            // clock.
            Thread.sleep(100)
            // the next frames; the new state reaches the semantics on a draw (drawn once the data is in, as a draw before keeps it out)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Only in rounds 29, 39, 49 and 59 (it ≥ 20 and it % 10 == 9), so at most four forced
            // draws, none in the first 20 rounds.
            if (it >= 20 && it % 10 == 9) {
                val root = activity.window.decorView
                // Draws the whole decor view into a bitmap of its own size.
                root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            }
            if (done()) return
        }
    }

    @Test
    fun fileDetailOffersItsActions() {
        val f = photo("praia.jpg")
        val host = show { FileDetailScreen(f.path) }
        // Exact order: the file name first, then the five actions.
        assertEquals(listOf("praia.jpg", "Abrir", "Compartilhar", "Extrair texto", "Cofre", "Excluir"), Screen.texts(host))
    }

    /** MediaStore as the picked photos' content Uris need it: the path it records for each, a file under DCIM/Camera named by the Uri */
    class MediaPaths : ContentProvider() {
        /**
         * Every query answers with one row holding only the DATA column, whatever projection or
         * selection is given. The path is DCIM/Camera plus the Uri's last segment, so
         * ".../media/cartao.jpg" maps to the file photo("cartao.jpg") made.
         */
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply {
                addRow(arrayOf(File(Environment.getExternalStorageDirectory(), "DCIM/Camera/" + uri.lastPathSegment).path))
            }
        /**
         * The remaining operations do nothing and report null or 0.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * "Cofre" on a file's detail moves the file into the vault; the vault screen, once the device lock (Robolectric's
     * biometric prompt, passed here as the user would) lets the user in, moves the photos picked with "Adicionar" (a
     * `file:` Uri and a MediaStore `content:` Uri) out of their folder and lists all three; "Restaurar" in a picked
     * photo's dialog puts it back at its own path.
     */
    @Test
    fun cofreAndAdicionarMoveFilesIntoTheVaultWhichListsThemAfterTheDeviceLockAndRestaurarPutsOneBack() = runBlocking {
        val f = photo("rg.jpg")
        // The detail screen's "Cofre" action starts the move into the vault.
        Screen.click(show { FileDetailScreen(f.path) }, "Cofre")
        // Polls for up to 50 × 100 ms while the file is still in its folder.
        repeat(50) { if (f.exists()) { Thread.sleep(100); Screen.settle() } }
        assertFalse(f.exists())
        // `single` throws unless the vault holds exactly one row.
        val item = ServiceLocator.database().vaultDao().observeAll().first().single()
        assertEquals(f.path, item.originalPath)

        val app = RuntimeEnvironment.getApplication()
        // The framework's BiometricManager service is shadowed so that authentication is possible
        // with a strong biometric or the device credential.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
        }
        // Starts locked; the successful prompt session below is what opens it.
        val vault = show { VaultScreen() }
        assertTrue(Screen.texts(vault).contains("Cofre trancado"))
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor(vault, "Adicionar")
        val texts = Screen.texts(vault)
        assertTrue(texts.toString(), "Adicionar" in texts && "Cofre trancado" !in texts && "Cofre vazio" !in texts)

        val picked = listOf(photo("cnh.jpg"), photo("cartao.jpg"))
        // The bytes of cnh.jpg before it moves, compared with the restored file at the end.
        val bytes = picked[0].readBytes()
        Robolectric.setupContentProvider(MediaPaths::class.java, "media")
        Screen.tap("Adicionar")
        val shadow = shadowOf(vault)
        // The picker that "Adicionar" started for a result.
        val pick = shadow.nextStartedActivityForResult
        // Two items: a `file:` Uri for cnh.jpg and a `content:` Uri whose last segment names
        // cartao.jpg.
        val clip = ClipData.newRawUri("", Uri.fromFile(picked[0])).apply { addItem(ClipData.Item(Uri.parse("content://media/external/images/media/cartao.jpg"))) }
        // Delivers the pick back to the activity as RESULT_OK with both Uris in clipData.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        val names = listOf("rg.jpg", "cnh.jpg", "cartao.jpg")
        // A vault tile's content description is its file name, so all three names showing means
        // all three were moved in.
        waitFor(vault) { descriptions(vault).containsAll(names) }
        assertTrue(descriptions(vault).toString(), descriptions(vault).containsAll(names))
        // Both picked photos must have left DCIM/Camera.
        assertFalse(picked.any { it.exists() })

        // The merged tree gives the clickable grid tile that carries cnh.jpg's description;
        // clicking it opens its dialog.
        Screen.windows().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { "cnh.jpg" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // the dialog's preview (the grid's tile and the dialog's image both carry the name) enables "Restaurar"
        fun shown() = Screen.windows().flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
            .count { "cnh.jpg" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        // Polls until two unmerged nodes carry the name, meaning the tile plus the dialog's image,
        // for up to 50 × 100 ms.
        repeat(50) { if (shown() < 2) { Thread.sleep(100); Screen.settle() } }
        Screen.tap("Restaurar")
        // the row goes once the photo is written back
        suspend fun left() = ServiceLocator.database().vaultDao().observeAll().first().map { it.name }.toSet()
        // Polls while more than two vault rows remain, for up to 50 × 100 ms.
        repeat(50) { if (left().size > 2) { Thread.sleep(100); Screen.settle() } }
        assertEquals(setOf("rg.jpg", "cartao.jpg"), left())
        // The restored photo must be byte for byte the file that was moved in.
        assertArrayEquals(bytes, picked[0].readBytes())
    }

    /** the images' descriptions on screen (a vault tile's is its file name) */
    private fun descriptions(activity: Activity): List<String> {
        // Searches the view tree for Compose roots as in the other tests and collects unmerged
        // content descriptions.
        fun find(v: View): List<String> = when (v) {
            is ViewRootForTest -> v.semanticsOwner.getAllSemanticsNodes(false).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            is ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it)) }
            else -> emptyList()
        }
        return find(activity.window.decorView)
    }

    @Test
    fun theVaultStaysLockedWithoutTheDeviceLock() {
        // This test sets up no biometric shadow before opening the vault.
        val host = show { VaultScreen() }
        val texts = Screen.texts(host)
        assertTrue(texts.toString(), texts.containsAll(listOf("Cofre", "Cofre trancado", "Desbloquear")))
        // Without unlocking, the vault's "Adicionar" action must not appear.
        assertFalse(texts.contains("Adicionar"))
    }

    @Test
    fun onThisDayShowsThePhotosOfThisDayInEarlierYears() {
        // The same calendar day, two years back.
        val past = Calendar.getInstance().apply { add(Calendar.YEAR, -2) }.timeInMillis
        // A database row for a photo taken on that day; the real file is written too.
        runBlocking { ServiceLocator.database().fileDao().insertAll(listOf(row(photo("aniversario.jpg"), past))) }
        val host = show { OnThisDaySection() }
        // The test needs this text absent at the end, so the wait normally runs all 60 rounds.
        waitFor(host, "Sem lembranças hoje")
        // the header and a grid of tiles, not the empty state
        assertEquals(listOf("Neste dia"), Screen.texts(host))
        // Queried directly, the function returns just the inserted photo's path.
        assertEquals(listOf(File(root, "DCIM/Camera/aniversario.jpg").path), runBlocking { memoriesOnThisDay() })
    }
}
