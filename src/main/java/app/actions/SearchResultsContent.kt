package app.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.trash.SearchHit

/**
 * SearchScreen's LazyVerticalGrid content (selector 3): the image and video hits as
 * thumbnails, then the other hits as full-width rows; a tap opens the file's detail screen.
 */
class SearchResultsContent(
    private val others: List<*>,
    private val media: List<*>,
    private val result: Any?,
    private val nav: Any?,
    private val selector: Int,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val open = { hit: SearchHit -> (nav as NavController).navigate("detail?path=" + encodeUriComponent(hit.entry.path)) }
        scope.items(media.map { it as SearchHit }) { hit ->
            FileThumbnail(hit.entry.path, hit.entry.kind, Modifier.aspectRatio(1f).clickable { open(hit) })
        }
        scope.items(others.map { it as SearchHit }, span = { GridItemSpan(maxLineSpan) }) { hit ->
            FileEntryRow(iconForKind(hit.entry.kind, false), hit.entry.name, hit.why, null, null) { open(hit) }
        }
    }
}
