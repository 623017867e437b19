package app.cleanup

import androidx.compose.runtime.Composer

/** The restart lambda of StorageScreens.StorageBar: recomposition draws the bar again. */
class StorageBarRestart(private val slices: List<*>, private val total: Long, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        StorageScreens.StorageBar(slices, total, composer as O.n_2, O.s_2.V(changed or 1))
    }
}
