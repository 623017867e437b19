package app.actions

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import android.view.View
import android.view.ViewGroup
import com.ellerix.app.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The decompiled content lambdas and the shared UI pieces, drawn through real Compose under AppTheme. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h1600dp")
class SharedUiTest {
    class Host : ComponentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContent { AppTheme.ThemedContent(W.a_2.wrap(content), currentComposer, 0) }
        }
    }

    companion object {
        var primary = 0
        val content: @Composable () -> Unit = {
            primary = MaterialTheme.colorScheme.primary.toArgb()
            Column {
                // a button label (icon + text), a list header, an icon and an empty state, as the screens hold them
                Button(onClick = {}) { CleanupItemContent.PERMISSION_BUTTON.invoke(this, currentComposer, 0) }
                IconButton(onClick = {}) { MenuItemHolder.refreshItem.invoke(currentComposer, 0) }
                FileEntryRow(Icons.Filled.Build, "Organizar galeria", "Separa prints", null, null) {}
                LazyColumn {
                    item { ToolbarItemHolder.firstToolbarItem.invoke(this, currentComposer, 0) }
                    item { ComposableLambdaCache.galleryHeaderContent.invoke(this, currentComposer, 0) }
                    item { MenuItemHolder.firstExtraItem.invoke(this, currentComposer, 0) }
                    item { SurfaceCard(content = { Text("Armazenamento") }) }
                    item { ItemCard(content = { Text("Viagem") }) }
                }
            }
        }
    }

    private fun shown(night: Boolean): Pair<List<String>, List<String>> {
        val qualifiers = if (night) "+night" else "+notnight"
        org.robolectric.RuntimeEnvironment.setQualifiers(qualifiers)
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        Screen.settle()
        val night2 = host.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        assertEquals(night, night2)
        return Screen.texts(host) to descriptions(host.window.decorView)
    }

    private fun descriptions(view: View): List<String> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(false).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { descriptions(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun decompiledContentAndSharedPiecesDrawInLightAndDarkTheme() {
        val expected = listOf(
            "Permitir acesso aos arquivos", "Organizar galeria", "Separa prints", "Ellerix", "Seu celular em ordem.", "Galeria", "Tudo limpo",
            "Não encontrei nada para sugerir agora.", "Armazenamento", "Viagem",
        )
        val (light, lightIcons) = shown(night = false)
        assertEquals(expected, light)
        assertTrue(lightIcons.contains("Atualizar"))
        // light primary is ColorPalette.colorBlue (0xFF1F6F5C); dark primary is 0xFF86D4BC
        assertEquals(0xFF1F6F5C.toInt(), primary)
        val (dark, _) = shown(night = true)
        assertEquals(expected, dark)
        assertEquals(0xFF86D4BC.toInt(), primary)
    }
}
