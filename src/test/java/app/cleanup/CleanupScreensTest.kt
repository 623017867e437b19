package app.cleanup

import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import app.actions.LocalSnackbarHostState
import app.actions.LocalNavController
import com.ellerix.app.Screen
import com.ellerix.app.ScreenHost
import com.ellerix.app.di.ServiceLocator
import com.ellerix.app.files.dao.fileScanJob
import com.ellerix.app.util.DateFormatter.formatSize
import java.io.File
import java.io.RandomAccessFile
import java.nio.file.Files
import java.nio.file.attribute.BasicFileAttributeView
import java.nio.file.attribute.FileTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The cleanup overview, group, swipe review, trash, history and settings screens, in MainActivity or drawn
 * under AppTheme, on files made under Robolectric's storage.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h1600dp")
class CleanupScreensTest {
    companion object {
        var content: @Composable () -> Unit = {}

        /** the screen with the NavController and the SnackbarHostState the app shell provides */
        val framed: @Composable () -> Unit = {
            CompositionLocalProvider(
                LocalNavController provides rememberNavController(),
                LocalSnackbarHostState provides remember { SnackbarHostState() },
            ) { content() }
        }
    }

    private val root: File = Environment.getExternalStorageDirectory()
    private val apk1 get() = File(root, "Download/jogo.apk")
    private val apk2 get() = File(root, "Download/outro.apk")
    private val prints get() = listOf("a", "b").map { File(root, "Pictures/Screenshots/print_$it.png") }

    @Before
    fun files(): Unit = runBlocking {
        ServiceLocator.init(RuntimeEnvironment.getApplication())
        for (f in listOf(apk1, apk2) + prints) {
            f.parentFile!!.mkdirs()
            RandomAccessFile(f, "rw").use { it.setLength(1000) }
            val old = FileTime.fromMillis(System.currentTimeMillis() - 200L * 24 * 60 * 60 * 1000)
            Files.getFileAttributeView(f.toPath(), BasicFileAttributeView::class.java).setTimes(old, old, null)
        }
        fileScanJob(ServiceLocator.mediaScanContext)
        ServiceLocator.fileCleaner().scan()
    }

    private lateinit var host: ScreenHost

    private fun show(screen: @Composable () -> Unit): List<String> {
        content = screen
        Screen.content = framed
        host = Robolectric.buildActivity(ScreenHost::class.java).setup().get()
        settle()
        return texts()
    }

    private fun roots() = Screen.windows()

    private fun texts(): List<String> = roots().flatMap { r ->
        r.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        }
    }

    private fun click(label: String, first: Boolean = false) = Screen.tap(label, first)

    private fun settle() = Screen.settle()

    private fun waitFor(what: () -> Boolean) {
        repeat(300) {
            if (what()) return
            Thread.sleep(20)
            settle()
        }
        assertTrue(texts().toString(), what())
    }

    private fun trash() = runBlocking { ServiceLocator.database().trashEntryDao().getAll() }

    /** the group's Apagar, confirmed, moves the two preselected apks to the trash; the snackbar's Desfazer puts them back */
    @Test
    fun apagarMovesTheSelectionToTheTrashAndTheSnackbarsDesfazerPutsItBack() {
        val shell = Screen.start(access = true, dest = "group/apks")
        assertTrue(texts().toString(), "2 selecionados · " + formatSize(2000) in texts())
        click("Apagar")
        waitFor { "Apagar 2 arquivos?" in texts() }
        click("Apagar")
        waitFor { trash().size == 2 }
        assertFalse(apk1.exists() || apk2.exists())
        waitFor { "Desfazer" in texts() }
        assertTrue(texts().toString(), "2 itens na lixeira · " + formatSize(2000) in texts())
        click("Desfazer")
        waitFor { trash().isEmpty() }
        assertTrue(apk1.exists() && apk2.exists())

        Screen.open(shell, "history")
        waitFor { texts().any { it.endsWith(" · desfeito") } }
        assertTrue(texts().toString(), "apks" in texts() && texts().any { it.contains(" · 2 itens · ") })
    }

    /** drags across the middle of the screen (the swipe card) from [fromX] to [toX] */
    private fun drag(fromX: Float, toX: Float) {
        val view = roots().first().view
        val y = view.height / 2f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, t: Long) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + t, action, x, y, 0))
            settle()
        }
        send(MotionEvent.ACTION_DOWN, fromX, 0)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10, i * 16L)
        send(MotionEvent.ACTION_UP, toX, 176)
    }

    /** "Prints antigos" on the overview opens its swipe review; the print deleted there comes back with the trash's Restaurar */
    @Test
    fun printsAntigosOpensTheSwipeReviewWhereLeftDeletesAndRightKeeps() {
        val shell = Screen.start(access = true, dest = "cleanup")
        waitFor { "Prints antigos" in texts() }
        click("Prints antigos")
        waitFor { texts().any { it.startsWith("1 de 2") } }
        drag(400f, 0f)
        waitFor { texts().any { it.startsWith("2 de 2") } }
        drag(80f, 470f)
        waitFor { "Revis\u00e3o conclu\u00edda" in texts() }
        assertTrue(texts().toString(), "1 para apagar \u00b7 1 mantidos" in texts())
        click("Apagar 1")
        waitFor { trash().size == 1 }
        // the review pops its own screen once the move is done: the trash opens after that
        waitFor { "Revis\u00e3o conclu\u00edda" !in texts() }
        assertTrue(prints[0].exists() != prints[1].exists())

        Screen.open(shell, "trash")
        waitFor { "Restaurar" in texts() }
        assertTrue(texts().toString(), "Lixeira" in texts() && "Esvaziar" in texts())
        assertEquals(1, texts().count { it.contains(" · some em 30 dias · ") })
        click("Restaurar")
        waitFor { trash().isEmpty() }
        assertTrue(prints.all { it.exists() })
    }

    @Test
    fun settingsSwitchStoresItsPreference() {
        val screen = show { settingsScreen() }
        assertTrue(screen.toString(), listOf("Ajustes", "Atualizar agora", "Reanalisar fotos", "Voltar a sugerir").all { it in screen })
        val prefs = ServiceLocator.settings.prefs
        assertTrue(prefs.getBoolean("weeklyTip", true))
        val switches = roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .filter { SemanticsProperties.ToggleableState in it.config }
        assertEquals(2, switches.size)
        switches[0].config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertFalse(prefs.getBoolean("weeklyTip", true))
        switches[1].config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertTrue(prefs.getBoolean("memoryNotif", false))
    }

    /** "Nunca sugerir os selecionados" in the group menu keeps the two selected apks on disk and out of the next scan */
    @Test
    fun neverSuggestTheSelectedKeepsThemOutOfTheNextSuggestions() {
        show { showCleanupList("apks") }
        // The open menu's Popup asks for a frame on every frame (it polls its anchor's position). Unpaused,
        // Robolectric's Choreographer moves the clock 15 ms ahead and runs each frame as soon as it is asked
        // for, so the main looper never runs dry and idleFor never returns; paused, a frame runs only when
        // idleFor moves the clock past the next 15 ms vsync.
        ShadowChoreographer.setPaused(true)
        val more = roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.first { n ->
            SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() &&
                n.config.getOrNull(SemanticsProperties.ContentDescription).isNullOrEmpty()
        }
        more.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        waitFor { "Nunca sugerir os selecionados" in texts() }
        click("Nunca sugerir os selecionados")
        waitFor { texts().any { it.startsWith("0 selecionados") } }
        val next = runBlocking { ServiceLocator.fileCleaner().scan() }
        assertTrue(next.toString(), next.none { g -> g.items.any { it.path.endsWith(".apk") } })
        assertTrue(apk1.exists() && apk2.exists())
    }
}
