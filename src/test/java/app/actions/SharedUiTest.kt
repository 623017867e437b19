/*
 * Robolectric tests that draw shared UI pieces and content lambdas in a ScreenHost activity and
 * check what they show. `shown` builds the column in `content` under a light or dark
 * configuration, waits with Screen.settle, and returns its texts and its content descriptions. The
 * composition writes the theme's primary colour into `primary`, and the test reads it once the
 * activity is up; this makes the field state shared between the composable and the test. Other
 * tests check that the analysis card lays out its parts vertically, and that openFile sends a
 * chooser with a FileProvider Uri that the other app can query.
 */
package app.actions

import android.content.Intent
import android.content.res.Configuration
import android.os.Environment
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import app.ui.AppTopBar
import app.ui.EmptyStateRow
import app.ui.IconBadge
import com.ellerix.app.Screen
import com.ellerix.app.ScreenHost
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The decompiled content lambdas and the shared UI pieces, drawn through real Compose under AppTheme. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h1600dp")
class SharedUiTest {
    companion object {
        /**
         * Rewritten each time `content` composes, so after each shown() call it holds the primary
         * colour of that call's theme.
         */
        var primary = 0
        val content: @Composable () -> Unit = {
            primary = MaterialTheme.colorScheme.primary.toArgb()
            val nav = rememberNavController()
            Column {
                // the top bars of a pushed screen, under both names, with their back arrow ("Voltar")
                AppTopBar("Limpar", nav) { Text("Ações") }
                // A second back arrow, giving the second "Voltar" among the expected descriptions.
                SectionHeader("Cofre", nav)
                // a button label (icon + text), a list header, an icon and an empty state, as the screens hold them
                Button(onClick = {}) { CleanupItemContent.PERMISSION_BUTTON.invoke(this, currentComposer, 0) }
                // The only other content description the test expects, "Atualizar", must come from
                // this refresh item.
                IconButton(onClick = {}) { MenuItemHolder.refreshItem.invoke(currentComposer, 0) }
                // Its title and subtitle appear as two texts in the expected list.
                FileEntryRow(Icons.Filled.Build, "Organizar galeria", "Separa prints", null, null) {}
                Row {
                    // The expected descriptions hold only the two "Voltar" and "Atualizar", so the
                    // badge, the two thumbnails and the empty state's icon must add none.
                    IconBadge(Icons.Filled.Lock)
                    // A file thumbnail with a "DOC" label; "DOC" is not among the expected texts.
                    FileThumbnail("/sdcard/Documents/nota.pdf", "DOC", Modifier.size(48.dp))
                    FileThumbnail("/sdcard/DCIM/Camera", null, Modifier.size(48.dp), isDir = true)
                }
                // A LazyColumn composes only the items that fit its viewport. The 1600 dp high
                // screen from @Config leaves room for all seven, as the expected list needs.
                LazyColumn {
                    // `this` is the LazyItemScope, passed as the lambda's receiver along with the
                    // composer and a flags value of 0.
                    item { StorageListItems.headerItem.invoke(this, currentComposer, 0) }
                    item { ComposableLambdaCache.galleryHeaderContent.invoke(this, currentComposer, 0) }
                    item { MenuItemHolder.emptyStateItem.invoke(this, currentComposer, 0) }
                    item { EmptyStateRow(Icons.Filled.Lock, "Cofre vazio", "Toque em Adicionar") }
                    // 5,000,000 bytes divided by 1024 × 1024 is about 4.77; the expected text
                    // shows it as "4,8 MB".
                    item { FreedSpaceMessageLambda(5_000_000L).invoke(currentComposer, 0) }
                    item { SurfaceCard(content = { Text("Armazenamento") }) }
                    item { ItemCard(content = { Text("Viagem") }) }
                }
            }
        }
    }

    private fun shown(night: Boolean): Pair<List<String>, List<String>> {
        // The leading "+" adds the night qualifier to the w480dp-h1600dp size from @Config instead
        // of replacing it.
        val qualifiers = if (night) "+night" else "+notnight"
        org.robolectric.RuntimeEnvironment.setQualifiers(qualifiers)
        Screen.content = content
        // A fresh activity on each call recomposes `content` under the new configuration, which is
        // what updates `primary`.
        val host = Robolectric.buildActivity(ScreenHost::class.java).setup().get()
        Screen.settle()
        // Infix `and` binds tighter than `==`, so this compares the masked uiMode with
        // UI_MODE_NIGHT_YES.
        val night2 = host.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        // Confirms the configuration really switched before any colour is compared.
        assertEquals(night, night2)
        return Screen.texts(host) to descriptions(host.window.decorView)
    }

    /**
     * Gives descriptions from unmerged nodes in tree order, taking every Compose root under the
     * view.
     */
    private fun descriptions(view: View): List<String> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(false).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { descriptions(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun decompiledContentAndSharedPiecesDrawInLightAndDarkTheme() {
        // Texts in composition order, top bars first and the lazy list's items last; both themes
        // must show exactly this list.
        val expected = listOf(
            "Limpar", "Ações", "Cofre", "Permitir acesso aos arquivos", "Organizar galeria", "Separa prints", "Ellerix", "Seu celular em ordem.", "Galeria", "Tudo limpo",
            "Não encontrei nada para sugerir agora.", "Cofre vazio", "Toque em Adicionar",
            "Libera 4,8 MB. Você pode restaurar tudo por 30 dias na lixeira do Ellerix.", "Armazenamento", "Viagem",
        )
        val (light, lightIcons) = shown(night = false)
        assertEquals(expected, light)
        // Order follows the tree: the top bar's arrow, the section header's arrow, then the
        // refresh icon.
        assertEquals(listOf("Voltar", "Voltar", "Atualizar"), lightIcons)
        // light primary is ColorPalette.colorBlue (0xFF1F6F5C); dark primary is 0xFF86D4BC
        assertEquals(0xFF1F6F5C.toInt(), primary)
        // Runs second and leaves the night qualifier set for the rest of this test.
        val (dark, _) = shown(night = true)
        assertEquals(expected, dark)
        assertEquals(0xFF86D4BC.toInt(), primary)
    }

    /** the home screen's analysis card: the status line (icon beside it), then the bar, the summary and Continuar below */
    @Test
    fun theAnalysisCardStacksItsStatusBarAndSummary() {
        Screen.content = {
            val context = LocalContext.current
            LazyColumn {
                // With these states the card shows "Análise pausada", the summary "1 de 4 fotos e
                // vídeos analisados." and "Continuar", the three texts measured below.
                item { ScanProgressItem(false, "", mutableStateOf(0), mutableStateOf(4), mutableStateOf(1), context).invoke(this, currentComposer, 0) }
            }
        }
        Robolectric.buildActivity(ScreenHost::class.java).setup()
        Screen.settle()
        // Unmerged nodes, so each text has its own bounds.
        val nodes = Screen.windows().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        // Finds the first node whose text starts with the prefix and returns its bounds in root
        // coordinates.
        fun box(text: String) = nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(text) } }.boundsInRoot
        val status = box("Análise pausada")
        val summary = box("1 de 4 fotos e vídeos analisados.")
        // The summary's top at or below the status line's bottom means the two are stacked, not
        // side by side or overlapping.
        assertTrue("$status $summary", summary.top >= status.bottom)
        assertTrue("$summary ${box("Continuar")}", box("Continuar").top >= summary.bottom)
    }

    @Test
    fun openFileHandsItToAnotherAppThroughTheFileProvider() {
        val app = RuntimeEnvironment.getApplication()
        // The shadowed MimeTypeMap knows no extensions until one is added, and without this
        // mapping the intent would have no "application/pdf" type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        val file = File(Environment.getExternalStorageDirectory(), "Documents/nota.pdf")
        file.parentFile!!.mkdirs()
        // Four bytes, the size read back from the provider below.
        file.writeText("%PDF")
        openFile(app, file.path)
        // The chooser intent that openFile started on the application context, as Robolectric
        // recorded it.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        assertEquals("com.ellerix.app.files", view.data!!.authority)
        // Without the read grant, the receiving app could not open the content Uri.
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // the uri names the file to the other app: its name and size come from the provider
        app.contentResolver.query(view.data!!, null, null, null, null)!!.use {
            it.moveToFirst()
            assertEquals("nota.pdf", it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            assertEquals(4L, it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
    }
}
