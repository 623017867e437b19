package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.actions.EmptyState
import app.actions.OverflowItemHolder
import app.actions.encodeUriComponent

/** The bar on top of a pushed screen: back arrow ("Voltar"), the title, then the screen's [actions]. */
@Composable
fun AppTopBar(title: String, nav: NavController, actions: @Composable RowScope.() -> Unit = {}) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { nav.popBackStack() }) { OverflowItemHolder.backOverflowItem.invoke(currentComposer, 0) }
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
        actions()
    }
}

/** [EmptyState] as the Kotlin screens call it, by icon, title and subtitle. */
@Composable
fun EmptyStateRow(icon: ImageVector, title: String, subtitle: String) {
    EmptyState(icon, title, subtitle, null)
}

/** A large round badge holding [icon] (the locked vault). */
@Composable
fun IconBadge(icon: ImageVector) {
    Box(
        Modifier.size(72.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primaryContainer),
        contentAlignment = Alignment.Center,
    ) {
        Icon(icon, null, Modifier.size(36.dp), tint = MaterialTheme.colorScheme.onPrimaryContainer)
    }
}

/** The star on the best photo of a group of similar ones. */
val StarGold = Color(0xFFFFC107)

/** Routes with an argument, as RouteLambda registers them. */
object Routes {
    /** the text-from-image screen for an image uri */
    fun extractText(uri: String): String = "text?uri=" + encodeUriComponent(uri)

    /** the detail screen of a file */
    fun fileDetail(path: String): String = "detail?path=" + encodeUriComponent(path)
}
