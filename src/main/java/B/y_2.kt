package B

import androidx.compose.runtime.Composer
import app.cleanup.StorageScreens

/** The restart lambda of StorageScreens.ActionTile (R8 placed it in package B): recomposition draws the tile again. */
class y_2(
    private val icon: Any?,
    private val label: Any?,
    private val modifier: Any?,
    private val onClick: Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        StorageScreens.ActionTile(icon as k0.e_2, label as String, modifier as a0.o_2, onClick as w4.a_2<*>, composer as O.n_2, O.s_2.V(changed or 1))
    }
}
