/*
 * Hosts the app's tools and organize screens in a test activity and checks where their rows lead.
 * Host composes a NavHost that starts at the companion's start route. The tools route shows
 * exportScreen(), and organize shows OrganizeContent() only when it is the start route. Every
 * other route is a Text naming the route, so a test can confirm a navigation by reading the
 * current route and the screen's texts. nav is assigned during the first composition, so it can be
 * read only after setup(). ToolsExportTest uses the same Host, which is why start is shared state
 * that must be set before each activity is built.
 */
package app.cleanup

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.actions.AppTheme
import app.actions.OrganizeContent
import app.actions.LocalNavController
import app.trash.row
import com.ellerix.app.Screen
import com.ellerix.app.di.ServiceLocator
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The tools tab and the organize screen, drawn under AppTheme in a NavHost with the app's routes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class ToolsScreensTest {
    /**
     * Composes its content in onCreate, so start must already hold the wanted route when the
     * activity is built.
     */
    class Host : ComponentActivity() {
        /**
         * Assigned inside graph's composition. remember keeps the same instance across
         * recompositions, so the tests and the screens work on one back stack.
         */
        lateinit var nav: S1.A_2

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContent { AppTheme.ThemedContent(W.a_2.wrap(graph), currentComposer, 0) }
        }

        /**
         * A property initialised when the activity is constructed, so it already exists when
         * onCreate passes it to setContent.
         */
        private val graph: @Composable () -> Unit = {
            val context = LocalContext.current
            nav = remember {
                S1.A_2(context).apply {
                    // The instance is built directly, so these navigators are added here. NavHost
                    // looks them up for its composable and dialog destinations.
                    navigatorProvider.addNavigator(ComposeNavigator())
                    navigatorProvider.addNavigator(DialogNavigator())
                }
            }
            CompositionLocalProvider(LocalNavController provides nav) {
                NavHost(nav, start) {
                    composable("tools") { exportScreen() }
                    // When the test starts on tools, organize is only a Text stub, so the row
                    // check compares routes without loading the real organize screen.
                    composable("organize") { if (start == "organize") OrganizeContent() else Text("organize") }
                    for (route in listOf("memories", "vault", "trash", "history", "settings")) composable(route) { Text(route) }
                    // The reported route is this pattern with its placeholder. The stub prints the
                    // uri it receives so the test can read it from the screen.
                    composable("text?uri={uri}", listOf(navArgument("uri") { type = NavType.StringType; nullable = true })) {
                        Text("text " + it.arguments?.getString("uri"))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Read by Host when it composes its NavHost. Each test sets it before building an
         * activity.
         */
        var start = "tools"
    }

    @Before
    fun init() {
        ServiceLocator.init(RuntimeEnvironment.getApplication())
    }

    private fun show(route: String): Host {
        start = route
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        Screen.settle()
        return host
    }

    /**
     * The route pattern of the top destination, or null when there is none.
     */
    private fun route(host: Host) = host.nav.currentDestination?.route

    @Test
    fun a_eachToolsRowOpensItsScreenOrThePhotoPicker() {
        val host = show("tools")
        val rows = listOf(
            "Organizar galeria" to "organize", "Neste dia" to "memories", "Cofre" to "vault",
            "Lixeira do Ellerix" to "trash", "Histórico" to "history", "Ajustes" to "settings",
        )
        // Each row's title doubles as the assertion message. popBackStack() returns to tools
        // before the next click, and settle() lets the screen recompose.
        for ((title, target) in rows) {
            Screen.click(host, title)
            assertEquals(title, target, route(host))
            host.nav.popBackStack()
            Screen.settle()
        }
        val texts = Screen.texts(host)
        assertTrue(texts.toString(), texts.containsAll(listOf("Ferramentas", "Galeria", "Documentos", "Segurança")))

        // both photo rows open the system photo picker; the image picked for text opens the text screen with it
        val shadow = shadowOf(host as Activity)
        Screen.click(host, "Juntar fotos em PDF")
        // The first request is taken off the queue, so the next read returns the request from the
        // text row.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, shadow.nextStartedActivityForResult.intent.action)
        Screen.click(host, "Extrair texto de imagem")
        val pick = shadow.nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.action)
        // An OK result carrying the uri as its data. The route check that follows shows the text
        // destination opened with it.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, android.content.Intent().setData(Uri.parse("content://media/picker/0/1")))
        Screen.settle()
        assertEquals("text?uri={uri}", route(host))
        // Only the text stub is on screen, and it shows the picked uri.
        assertEquals(listOf("text content://media/picker/0/1"), Screen.texts(host))
    }

    @Test
    fun b_organizingMovesThePlannedFilesThenNothingIsLeft() {
        val root = Environment.getExternalStorageDirectory()
        // The file's content does not matter: its path under Screenshots and its row are what the
        // organize screen plans from.
        val shot = File(root, "Pictures/Screenshots/tela.png").apply { parentFile!!.mkdirs(); writeText("png") }
        // The row goes straight into the files table with source SCREENSHOT, so the screen has
        // something to plan without a scan.
        runBlocking { ServiceLocator.database().fileDao().insertAll(listOf(row(shot.path, null, source = "SCREENSHOT"))) }
        val host = show("organize")
        waitFor(host, "Organizar")
        val texts = Screen.texts(host)
        assertTrue(texts.toString(), texts.containsAll(listOf("Organizar galeria", "Prints", "Organizar")))
        Screen.click(host, "Organizar")
        waitFor(host, "Tudo organizado")
        assertTrue(Screen.texts(host).toString(), "Tudo organizado" in Screen.texts(host))
        // The plan moves the screenshot into Pictures/Prints under the same name, and the original
        // path is left empty.
        assertTrue(File(root, "Pictures/Prints/tela.png").exists())
        assertFalse(shot.exists())
    }

    /** lets the screen's database work finish */
    private fun waitFor(host: Activity, text: String) {
        // Up to 50 tries about 100 ms apart. On timeout it returns without failing, so the
        // assertion that follows reports the failure.
        repeat(50) {
            if (text in Screen.texts(host)) return
            Thread.sleep(100)
            Screen.settle()
        }
    }
}
