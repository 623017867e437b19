package app.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Android
import androidx.compose.material.icons.filled.AudioFile
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.FolderZip
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.InsertDriveFile
import androidx.compose.material.icons.filled.VideoFile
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.ui.AppTopBar
import coil.compose.AsyncImage
import java.io.File

/** The app's NavController, provided by the root screen; none outside it ("sem nav"). */
@JvmField
val LocalNavController: ProvidableCompositionLocal<NavHostController> =
    staticCompositionLocalOf { DefaultValueFactory.noNavigator.invoke() as NavHostController }

/** [LocalNavController] under the name StorageScreens reads it by. */
@JvmField
val LocalController: ProvidableCompositionLocal<NavHostController> = LocalNavController

/** The app's snackbar host, provided by the root screen; a fresh one outside it. */
@JvmField
val LocalSnackbarHostState: ProvidableCompositionLocal<SnackbarHostState> =
    staticCompositionLocalOf { DefaultValueFactory.newSnackbarHost.invoke() as SnackbarHostState }

/** A value as one route argument (`detail?path=…`, `text?uri=…`). */
fun encodeUriComponent(value: String): String = Uri.encode(value)

/**
 * The title above a group of rows (the tools sections, "Pastas que mais ocupam"); with [nav], the
 * title of a screen with a back arrow (app.ui.SectionHeader in the Kotlin screens).
 */
@Composable
fun SectionHeader(title: String, nav: NavController?) {
    if (nav != null) {
        AppTopBar(title, nav)
        return
    }
    Text(
        title,
        Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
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

/** The icon of a file kind (IMAGE, VIDEO, AUDIO, DOC, ARCHIVE, APK, OTHER), or of a folder. */
fun iconForKind(kind: String, isDir: Boolean): ImageVector = when {
    isDir -> Icons.Filled.Folder
    kind == "IMAGE" -> Icons.Filled.Image
    kind == "VIDEO" -> Icons.Filled.VideoFile
    kind == "AUDIO" -> Icons.Filled.AudioFile
    kind == "DOC" -> Icons.Filled.Description
    kind == "ARCHIVE" -> Icons.Filled.FolderZip
    kind == "APK" -> Icons.Filled.Android
    else -> Icons.Filled.InsertDriveFile
}

/**
 * A file's thumbnail: the picture itself for images and videos (over the kind's icon, which shows
 * while it loads or where it can't be read), the kind's icon for the rest.
 * Java calls it FileItemKt.FileThumbnail.
 */
@Composable
fun FileThumbnail(path: String, category: String?, modifier: Modifier = Modifier, isDir: Boolean = false) {
    Box(
        modifier.clip(MaterialTheme.shapes.small).background(MaterialTheme.colorScheme.surfaceVariant),
        contentAlignment = Alignment.Center,
    ) {
        Icon(iconForKind(category ?: "OTHER", isDir), null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
        if (!isDir && (category == "IMAGE" || category == "VIDEO")) {
            AsyncImage(File(path), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
    }
}

/** Opens the file at [path] in an app the user picks (through the app's FileProvider). */
@JvmName("j")
fun openFile(context: Context, path: String) {
    val file = File(path)
    val uri = FileProvider.getUriForFile(context, context.packageName + ".files", file)
    val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
    val view = Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(Intent.createChooser(view, "Abrir com").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
