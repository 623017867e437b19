package F

import androidx.compose.runtime.Composer
import app.cleanup.StorageScreens

/** The restart lambda of StorageScreens.StorageBar (R8 placed it in package F): recomposition draws the bar again. */
class c_2(private val slices: List<*>, private val total: Long, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        StorageScreens.StorageBar(slices, total, composer as O.n_2, O.s_2.V(changed or 1))
    }
}
