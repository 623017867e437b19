/*
 * Drives MainActivity under Robolectric on a tall screen and checks what its Compose shell shows,
 * through visible texts and semantics. Each test starts the activity through Screen with or
 * without all-files access, sometimes with a start route, then asserts on strings, on the selected
 * bottom tab via selectedTab, and on side effects such as started intents, requested permissions
 * and enqueued work. The home-screen test writes real files and inserts their rows before the
 * activity starts, then uses waitFor to poll until the off-thread queries have drawn.
 */
package com.ellerix.app

import android.Manifest
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.work.WorkManager
import app.files.dao.FileEntry
import com.ellerix.app.di.ServiceLocator
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The app shell as MainActivity shows it: the all-files-access gate, the first run, the home screen, the routes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h1600dp")
class ShellTest {
    private val context = RuntimeEnvironment.getApplication()

    /** lets the screen's database work finish (Room's queries run off the main thread) */
    private fun waitFor(activity: MainActivity, text: String) {
        // Polls up to 60 times with 100 ms sleeps, about six seconds, settling the UI after each
        // sleep so posted results recompose; on timeout it returns silently, and the caller's next
        // assertion fails showing the texts it saw.
        repeat(60) {
            if (text in Screen.texts(activity)) return
            Thread.sleep(100)
            Screen.settle(activity)
        }
    }

    /**
     * Builds an index row from a path: for .../DCIM/Camera/praia.jpg, File gives the name
     * praia.jpg, the extension jpg and the parent .../DCIM/Camera; size is passed in, and one
     * boolean is true exactly when source is CAMERA.
     */
    private fun row(path: String, kind: String, source: String, size: Long) = File(path).let {
        FileEntry(
            it.path, it.name, it.extension, it.parent!!, size, 1L, 1L, 1L, kind, source, null,
            null, null, null, source == "CAMERA", 0, 0, 0L, 0, "", "", 0, 0, 0f, 0f, 0f, 0L, 1L,
        )
    }

    /** the bottom tab drawn as selected */
    private fun selectedTab(activity: MainActivity): List<String> {
        // Compose content lives in views that implement ViewRootForTest, so the tree below the
        // decor view is searched depth first for them.
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Merged semantics fold a tab's label into its selectable node, so keeping nodes with
        // Selected true and flattening their Text yields one label per selected tab.
        return roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .filter { it.config.getOrNull(SemanticsProperties.Selected) == true }
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @Test
    fun withoutAccessTheWelcomePageOpensTheAllFilesSetting() {
        val activity = Screen.start(access = false).get()
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), "Olá! Eu sou o Ellerix." in texts && "Permitir acesso aos arquivos" in texts)
        assertTrue(texts.toString(), "Início" !in texts)

        Screen.click(activity, "Permitir acesso aos arquivos")
        val started = shadowOf(activity).nextStartedActivity
        // The click must open the system settings page for this package, not a runtime permission
        // dialog, which the action and the package: data URI show.
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", started.action)
        assertEquals("package:" + context.packageName, started.dataString)
    }

    @Test
    fun withAccessTheFirstRunAsksPermissionsIndexesAndShowsTheHomeScreen() {
        // files on the device's storage (the first run's index work scans it again) and their rows in the index
        val root = Environment.getExternalStorageDirectory()
        // Real bytes are written so the lengths passed to row, 3000 and 1000, match what a rescan
        // of the storage records.
        val photo = File(root, "DCIM/Camera/praia.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(3_000)) }
        val apk = File(root, "Download/app.apk").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1_000)) }
        // The locator must be set up before its database is used, and the rows go in before the
        // activity starts so its first queries find them.
        ServiceLocator.init(context)
        runBlocking {
            ServiceLocator.database().fileDao().insertAll(
                listOf(row(photo.path, "IMAGE", "CAMERA", photo.length()), row(apk.path, "APK", "DOWNLOAD", apk.length()))
            )
        }
        val activity = Screen.start(access = true).get()
        assertEquals(
            listOf(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_MEDIA_LOCATION),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList(),
        )
        // Exactly one entry under the unique name index shows the first run enqueued indexing
        // once.
        assertEquals(1, WorkManager.getInstance(context).getWorkInfosForUniqueWork("index").get().size)
        // Camera is the photo's parent folder; once it appears, the home screen's queries have
        // returned.
        waitFor(activity, "Camera")
        val texts = Screen.texts(activity)
        // the storage card's legend: the categories that use space, from the index
        listOf("Ellerix", "Câmera e prints", "Instaladores e compactados", "Atalhos", "Buscar", "Organizar", "Escanear",
            "Pastas que mais ocupam", "Camera").forEach { assertTrue("$it: $texts", it in texts) }
        assertTrue(texts.toString(), "WhatsApp e Telegram" !in texts)
        assertEquals(listOf("Início"), selectedTab(activity))
    }

    @Test
    fun destOfMemoriesLandsThereAndATabSwitchesRoute() {
        val controller = Screen.start(access = true, dest = "memories")
        val activity = controller.get()
        // Landing on memories must consume the route, so nothing stays pending.
        assertEquals(null, activity.pendingRoute.value)
        assertTrue(Screen.texts(activity).toString(), "Sem lembranças hoje" in Screen.texts(activity))

        Screen.open(controller, "home")
        Screen.click(activity, "Ferramentas")
        Screen.settle(activity)
        assertEquals(listOf("Ferramentas"), selectedTab(activity))
        assertTrue(Screen.texts(activity).toString(), "Organizar galeria" in Screen.texts(activity))
    }

    @Test
    fun eachRouteOpensItsScreen() {
        val controller = Screen.start(access = true)
        // mapOf keeps insertion order, so home is visited last; the detail path goes through
        // Uri.encode, so /sdcard/praia.jpg becomes %2Fsdcard%2Fpraia.jpg and stays one query
        // value.
        mapOf(
            "cleanup" to "Limpar",
            "search" to "Experimente",
            "tools" to "Organizar galeria",
            "group/x" to "Essa lista ficou vazia.",
            "swipe/x" to "Revisão concluída",
            "organize" to "Tudo organizado",
            "memories" to "Sem lembranças hoje",
            "vault" to "Cofre trancado",
            "trash" to "Lixeira vazia",
            "history" to "Nada ainda",
            "settings" to "Dica semanal",
            "detail?path=" + Uri.encode("/sdcard/praia.jpg") to "praia.jpg",
            "text?uri=" to "Escolher imagem",
            "home" to "Seu celular em ordem.",
        ).forEach { (route, text) ->
            Screen.open(controller, route)
            // All routes open on the same activity without a restart; a failure names the route
            // and the texts on screen.
            assertTrue("$route: " + Screen.texts(controller.get()), text in Screen.texts(controller.get()))
        }
        // the cleanup overview has no text of its own while nothing is suggested: its tab is the selected one
        Screen.open(controller, "cleanup")
        assertEquals(listOf("Limpar"), selectedTab(controller.get()))
    }
}
