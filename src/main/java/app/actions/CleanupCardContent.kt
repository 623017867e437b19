package app.actions

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.trash.CleanupGroup
import com.ellerix.app.util.DateFormatter.formatSize

/**
 * The body of the home screen's cleanup card (CleanupListItemLambda type 1, selector 4):
 * what the suggested groups free, or that the search is still running.
 */
class CleanupCardContent(
    private val total: Long,
    private val groups: State<List<CleanupGroup>?>,
    private val scanning: State<Boolean>,
    private val selector: Int,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Text("Limpar", style = MaterialTheme.typography.titleMedium)
        Text(
            if (groups.value == null || scanning.value) "Procurando…" else "Você pode liberar ${formatSize(total)}",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) = (content as (Composer, Int) -> Unit)(composer, flags)
}
