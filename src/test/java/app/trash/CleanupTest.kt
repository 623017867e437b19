package app.trash

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Environment
import android.os.Looper
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import app.actions.ClearListAction
import app.actions.clearSelectionTask
import app.actions.protectedItemsNotifier
import com.ellerix.app.di.ServiceLocator
import com.ellerix.app.files.dao.analyzePending
import com.ellerix.app.files.dao.fileScanJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.RandomAccessFile
import java.nio.file.Files
import java.nio.file.attribute.FileTime

/** Cleanup suggestions on files made under Robolectric's storage: the scan, the keep list, the move to the trash. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CleanupTest {
    private val root: File = Environment.getExternalStorageDirectory()
    private val cleaner get() = ServiceLocator.fileCleaner()
    private val day = 24L * 60 * 60 * 1000

    @Before
    fun files(): Unit = runBlocking {
        ServiceLocator.init(RuntimeEnvironment.getApplication())
        png("DCIM/Camera/IMG_1.png", "FERIAS", Color.WHITE)
        png("DCIM/Camera/IMG_2.png", "FERIAS", Color.WHITE)
        png("Pictures/Screenshots/print.png", "", Color.BLACK, age = 100)
        file("Download/jogo.apk", 1000, age = 200)
        file("Download/fotos.zip", 2000, age = 200)
        file("Movies/filme.mp4", 150L shl 20, age = 60)
        file("WhatsApp/Media/WhatsApp Video/clip.mp4", 150L shl 20, age = 60)
        File(root, "Vazia/Dentro").mkdirs()
        file("Android/media/com.removido.app/cache.dat", 10, age = 0)
        file("Android/media/com.ellerix.app/cache.dat", 10, age = 0)
        fileScanJob(ServiceLocator.mediaScanContext)
        analyzePending(ServiceLocator.photoExtractor())
    }

    /** a picture with [text] in large letters on [background] */
    private fun png(path: String, text: String, background: Int, age: Int = 0) {
        val bmp = Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(background)
        canvas.drawText(text, 30f, 130f, Paint().apply { color = Color.BLACK; textSize = 90f })
        val f = File(root, path).apply { parentFile!!.mkdirs() }
        f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        if (age > 0) age(f, age)
    }

    /** a file of [size] bytes (sparse), modified and read [age] days ago */
    private fun file(path: String, size: Long, age: Int) {
        val f = File(root, path).apply { parentFile!!.mkdirs() }
        RandomAccessFile(f, "rw").use { it.setLength(size) }
        age(f, age)
    }

    private fun age(f: File, days: Int) {
        val t = FileTime.fromMillis(System.currentTimeMillis() - days * day)
        Files.setLastModifiedTime(f.toPath(), t)
        Files.setAttribute(f.toPath(), "lastAccessTime", t)
    }

    private fun path(rel: String) = File(root, rel).absolutePath

    /** the published groups as id to (path to preselected) */
    private fun shown(): Map<String, Map<String, Boolean>> =
        cleaner.results.value!!.associate { g -> g.id to g.items.associate { it.path to it.preselect } }

    @Test
    fun scanFindsEachKindWithItsPreselection() = runBlocking {
        val groups = cleaner.scan()
        assertEquals(groups, cleaner.results.value)
        val shown = shown()
        assertEquals(mapOf(path("Download/jogo.apk") to true), shown["apks"])
        assertEquals(mapOf(path("Download/fotos.zip") to true), shown["archives"])
        assertEquals(mapOf(path("Pictures/Screenshots/print.png") to false), shown["screenshots"])
        // one of the two identical photos is kept as the best, the other is preselected
        val dupes = groups.single { it.id == "dupes" }.items
        assertEquals(setOf(path("DCIM/Camera/IMG_1.png"), path("DCIM/Camera/IMG_2.png")), dupes.map { it.path }.toSet())
        assertEquals(listOf(true, false), dupes.map { it.isBest })
        assertEquals(listOf(false, true), dupes.map { it.preselect })
        assertEquals(dupes[0].group, dupes[1].group)
        // the folder holding only an empty folder is listed, not the one inside; and the media
        // folder of an app no longer installed (this app's own is installed)
        assertEquals(mapOf(path("Vazia") to true, path("Android/media/com.removido.app") to true), shown["folders"])
        // a large video from a messaging app is not a "downloaded" video
        assertEquals(setOf(path("Movies/filme.mp4")), shown["videos"]!!.keys)
        assertTrue(path("WhatsApp/Media/WhatsApp Video/clip.mp4") in shown["messaging"]!!)
    }

    @Test
    fun keptPathIsNotSuggestedUntilSuggestedAgain() = runBlocking {
        cleaner.scan()
        val zip = path("Download/fotos.zip")
        val snackbar = SnackbarHostState()
        val selection = mutableStateOf(setOf(zip))
        val keep = launch { protectedItemsNotifier(selection.value, snackbar, selection) }
        while (snackbar.currentSnackbarData == null) yield()
        assertEquals("1 itens protegidos", snackbar.currentSnackbarData!!.visuals.message)
        keep.cancel()
        assertEquals(emptySet<String>(), selection.value)
        assertEquals(emptyMap<String, Boolean>(), shown()["archives"])
        // a new scan leaves it out too (and drops the empty group)
        cleaner.scan()
        assertEquals(null, shown()["archives"])

        // "Voltar a sugerir": the keep list is emptied and the scan runs again
        val again = launch { ClearListAction(snackbar)() }
        while (snackbar.currentSnackbarData?.visuals?.message != "Lista limpa") yield()
        again.cancel()
        assertEquals(mapOf(zip to true), shown()["archives"])
        assertEquals(emptyList<String>(), ServiceLocator.database().keepDao().getPaths())
    }

    @Test
    fun movingTheSelectionEmptiesItFromTheGroupsAndFillsTheTrash() = runBlocking {
        val dupes = cleaner.scan().single { it.id == "dupes" }
        val selected = ArrayList(dupes.items.filter { it.preselect })
        val snackbar = SnackbarHostState()
        val selection = mutableStateOf(setOf(1L))
        val confirm = mutableStateOf(true)
        clearSelectionTask(selected, dupes, snackbar, this, selection, confirm)

        val moved = selected.single()
        assertFalse(File(moved.path).exists())
        val entry = ServiceLocator.database().trashEntryDao().getAll().single()
        assertEquals(moved.path, entry.originalPath)
        assertTrue(File(entry.path).exists())
        // the group is left with one photo, so it goes (DUPES drops lone items); the others stay
        assertEquals(emptyMap<String, Boolean>(), shown()["dupes"])
        assertTrue(shown()["apks"]!!.isNotEmpty())
        assertEquals(emptySet<Long>(), selection.value)
        assertFalse(confirm.value)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(snackbar.currentSnackbarData!!.visuals.message.startsWith("1 itens na lixeira · "))
        assertEquals("Desfazer", snackbar.currentSnackbarData!!.visuals.actionLabel)
    }
}
