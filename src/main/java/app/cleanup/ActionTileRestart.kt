package app.cleanup

import androidx.compose.runtime.Composer

/** The restart lambda of StorageScreens.ActionTile: recomposition draws the tile again. */
class ActionTileRestart(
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
