package app.actions

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * SearchScreen's trailing icon in the search field (selector 2): while there is a query,
 * the "Limpar" icon button (SearchFieldComposables.clearButton) clears it through StateSetter case 7.
 */
class SearchClearIcon(private val selector: Int, private val state: Any?) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        if ((state as MutableState<String>).value.isNotEmpty()) {
            IconButton(StateSetter(7, state as O.b0_2<*>) as () -> Unit, content = SearchFieldComposables.clearButton as @Composable () -> Unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        (content as (Composer, Int) -> Unit)(composer, flags)
    }
}
