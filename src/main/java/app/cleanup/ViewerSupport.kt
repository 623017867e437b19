package app.cleanup

import android.os.Environment
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.files.dao.VaultItem
import com.ellerix.app.di.ServiceLocator

/** a path as the user reads it: relative to the shared storage root */
fun displayPath(path: String): String =
    path.removePrefix(Environment.getExternalStorageDirectory().absolutePath + "/")

/** paths of the photos taken on this day in earlier years, newest year first */
suspend fun memoriesOnThisDay(): List<String> =
    ServiceLocator.memories().findOnThisDay().flatMap { year -> year.items.map { it.path } }

/** a vault item's decrypted thumbnail, on a plain tile until it loads */
@Composable
fun VaultThumbnail(item: VaultItem, modifier: Modifier) {
    val thumb by produceState<ImageBitmap?>(initialValue = null, item.id) { value = VaultStore.thumbnail(item) }
    Box(modifier.background(MaterialTheme.colorScheme.surfaceVariant)) {
        thumb?.let { Image(it, item.name, Modifier.matchParentSize(), contentScale = ContentScale.Crop) }
    }
}
