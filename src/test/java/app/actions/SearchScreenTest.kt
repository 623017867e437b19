/*
 * Robolectric tests of the search screen's UI and of the block that runs its delayed search. Each
 * test first sets Screen.content to `framed`, which supplies the NavController and draws
 * SearchScreen.SearchContent, and then builds a ScreenHost activity. The helpers walk that
 * activity's views for Compose roots and read texts, the field's value and clickable nodes from
 * their semantics. The second test never builds an activity: it calls SearchDebounceAction
 * directly with its own states and runs it under runBlocking.
 */
package app.actions

import com.ellerix.app.Screen
import com.ellerix.app.ScreenHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.LocalContext
import app.cleanup.ContextValues
import com.ellerix.app.di.ServiceLocator
import java.util.concurrent.TimeUnit
import java.util.regex.PatternSyntaxException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The Buscar screen drawn under AppTheme with a NavController, and the debounced search it starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class SearchScreenTest {
    /**
     * `framed` is shared through the companion so Screen.content can point at it; `remember` keeps
     * one ContextValues result for the whole composition instead of making a new one on every
     * recomposition.
     */
    companion object {
        /** the NavController as the app shell makes it (OnboardingScreen remembers ContextValues.forContext) */
        val framed: @Composable () -> Unit = {
            val context = LocalContext.current
            CompositionLocalProvider(LocalNavController provides remember { ContextValues.forContext(context) }) {
                // SearchContent is handed the current composer and a flags value of 0 as explicit
                // arguments.
                SearchScreen.SearchContent(currentComposer, 0)
            }
        }
    }

    /**
     * Only examplesFillTheQueryAndLimparEmptiesIt assigns this, and nodes() reads it, so calling
     * the helpers before an activity is built throws UninitializedPropertyAccessException.
     */
    private lateinit var host: ScreenHost

    @Before
    fun init() {
        // Runs before each test so the screen finds its services bound to this test's Robolectric
        // application.
        ServiceLocator.init(RuntimeEnvironment.getApplication())
    }

    private fun nodes(merged: Boolean): List<SemanticsNode> {
        // A ViewRootForTest is taken as it is, without looking inside it. A ViewGroup is searched
        // child by child, and any other view adds nothing, so Compose roots nested anywhere under
        // the decor view are found.
        fun roots(v: android.view.View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        // With merged = true, a clickable node carries its children's text and description; with
        // false, every Text is its own node.
        return roots(host.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged) }
    }

    private fun texts(): List<String> = nodes(false).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Takes the first node with an editable text. firstNotNullOf throws NoSuchElementException if
     * the screen shows no text field.
     */
    private fun field(): String = nodes(false).firstNotNullOf { it.config.getOrNull(SemanticsProperties.EditableText) }.text

    /** taps the clickable node with the text or the content description [label] */
    private fun click(label: String) {
        // The merged tree is needed because a label usually sits on a child Text while OnClick
        // sits on its clickable parent. `first` throws if no clickable node has the label.
        nodes(true).first { n ->
            (n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
                label in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()) && SemanticsActions.OnClick in n.config
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // Pushes the state writes made by the click to the snapshot system so that a recomposition
        // is scheduled.
        Snapshot.sendApplyNotifications()
        // Advances the main looper by only 20 ms, so the click's UI change shows while a search
        // that waits 350 ms does not get to run.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
    }

    @Test
    fun examplesFillTheQueryAndLimparEmptiesIt() {
        Screen.content = framed
        val activity = Robolectric.buildActivity(ScreenHost::class.java).setup()
        host = activity.get()
        ShadowLooper.idleMainLooper()
        val start = texts()
        // Order matters here: the title and then the subtitle must be the first two texts.
        assertEquals(listOf("Buscar", "Descreva do jeito que você lembra: quando, o que tinha, onde."), start.take(2))
        // The cast fails with ClassCastException if any entry in SearchScreen.examples is not a
        // String.
        assertTrue(start.toString(), start.containsAll(listOf("Experimente") + SearchScreen.examples.map { it as String }))
        assertTrue(start.last().startsWith("Dica: a busca entende datas"))
        assertEquals("", field())

        // an example chip becomes the query; the examples give way (no result yet: the search waits 350 ms)
        click("pdf grande que baixei")
        assertEquals("pdf grande que baixei", field())
        assertFalse(texts().contains("Experimente"))

        // the field's "Limpar" empties the query (its pending search is cancelled) and the examples come back
        click("Limpar")
        assertEquals("", field())
        assertTrue(texts().containsAll(listOf("Experimente", "boleto")))
        // Walks the activity back down its lifecycle so its composition is disposed before the
        // next test.
        activity.pause().stop().destroy()
    }

    /** the LaunchedEffect block SearchScreen builds: the search stops (issue 8), and the loading state it showed goes */
    @Test
    fun theDebouncedQueryStopsInTheSearchAndLoadingEnds() {
        val result = mutableStateOf<Pair<*, *>?>(null)
        val loading = mutableStateOf(false)
        // Query "boleto", result and loading states, and null as the last argument; the returned
        // value is used as a suspend block over a CoroutineScope.
        val block: suspend (CoroutineScope) -> Unit = SearchDebounceAction(mutableStateOf("boleto"), result, loading, null)
        // runBlocking supplies the scope. The exception has to escape both the block and
        // runBlocking for assertThrows to pass.
        assertThrows(PatternSyntaxException::class.java) { runBlocking { block(this) } }
        // Even after the exception, loading must read false and result must still be null.
        assertFalse(loading.value)
        assertNull(result.value)
    }
}
