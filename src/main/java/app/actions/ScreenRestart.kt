package app.actions

import androidx.compose.runtime.Composer
import app.cleanup.StorageScreens

/**
 * The restart lambda of OnboardingKt.WelcomeContent (selector 1) and StorageScreens.HomeScreen (selector 3) and SearchScreen.SearchContent (selector 8):
 * recomposition draws the screen again.
 */
class ScreenRestart(private val changed: Int, private val selector: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (selector) {
            8 -> SearchScreen.SearchContent(composer as O.n_2, O.s_2.V(changed or 1))
            3 -> StorageScreens.HomeScreen(composer as O.n_2, O.s_2.V(changed or 1))
            else -> OnboardingKt.WelcomeContent(composer as O.n_2, O.s_2.V(changed or 1))
        }
    }
}
