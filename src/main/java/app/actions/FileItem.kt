package app.actions

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

/** The app's NavController, provided by the root screen; none outside it ("sem nav"). */
@JvmField
val secondaryTint: ProvidableCompositionLocal<NavHostController> =
    staticCompositionLocalOf { DestinationFactory.noNavigator.invoke() as NavHostController }

/** [secondaryTint] under the name StorageScreens reads it by. */
@JvmField
val LocalController: ProvidableCompositionLocal<NavHostController> = secondaryTint

/** The app's snackbar host, provided by the root screen; a fresh one outside it. */
@JvmField
val primaryTint: ProvidableCompositionLocal<SnackbarHostState> =
    staticCompositionLocalOf { DestinationFactory.newSnackbarHost.invoke() as SnackbarHostState }

/** A value as one route argument (`detail?path=…`, `text?uri=…`). */
fun encodeUriComponent(value: String): String = Uri.encode(value)

/** The title above a group of rows (the tools sections, "Pastas que mais ocupam"). */
@Composable
fun SectionHeader(title: String, modifier: Modifier?) {
    Text(
        title,
        (modifier ?: Modifier).padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
        style = MaterialTheme.typography.titleSmall,
        color = MaterialTheme.colorScheme.primary,
    )
}

/** A centred icon, title and message where a list has nothing to show ("Tudo limpo"). */
@Composable
fun EmptyState(icon: ImageVector, title: String, message: String, modifier: Modifier?) {
    Column(
        (modifier ?: Modifier).fillMaxWidth().padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon, null, Modifier.size(48.dp), tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.height(12.dp))
        Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        Spacer(Modifier.height(4.dp))
        Text(
            message,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
    }
}

/** A home-screen card (storage breakdown, scan progress): a tappable card when [onClick] is given. */
@Composable
fun SurfaceCard(modifier: Modifier? = null, onClick: (() -> Unit)? = null, content: @Composable () -> Unit) {
    val m = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)
    if (onClick != null) {
        ElevatedCard(onClick, m) { Column(Modifier.padding(16.dp)) { content() } }
    } else {
        ElevatedCard(m) { Column(Modifier.padding(16.dp)) { content() } }
    }
}

/** A list card (an album plan on the Organize screen): a tappable card when [onClick] is given. */
@Composable
fun ItemCard(modifier: Modifier? = null, onClick: (() -> Unit)? = null, content: @Composable () -> Unit) {
    val m = (modifier ?: Modifier).fillMaxWidth()
    if (onClick != null) {
        Card(onClick, m) { Column(Modifier.padding(16.dp)) { content() } }
    } else {
        Card(m) { Column(Modifier.padding(16.dp)) { content() } }
    }
}

/** A tool or shortcut row: icon, title and subtitle; a tap runs [onClick]. */
@Composable
fun FileEntryRow(
    icon: ImageVector,
    title: String,
    subtitle: String,
    modifier: Modifier?,
    trailing: (@Composable () -> Unit)?,
    onClick: () -> Unit,
) {
    Card(onClick, (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            Icon(icon, null, tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(16.dp))
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            trailing?.invoke()
        }
    }
}
