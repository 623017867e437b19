package app.cleanup

import androidx.compose.runtime.Composer

/** The restart lambda of StorageScreens.ContinueButton (selector 3): recomposition draws it again. */
class ContinueButtonRestart(private val changed: Int, private val selector: Int, private val onClick: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        StorageScreens.ContinueButton(onClick as Function0<*>, composer as O.n_2, O.s_2.V(changed or 1))
    }
}
