package C1

import androidx.compose.runtime.Composer
import app.actions.OnboardingKt
import app.actions.SearchScreen
import app.cleanup.StorageScreens

/**
 * The restart lambda of OnboardingKt.WelcomeContent (selector 1) and StorageScreens.HomeScreen (selector 3) and SearchScreen.SearchContent (selector 8); R8 placed
 * it in package C1: recomposition draws the screen again.
 */
class l0_2(private val changed: Int, private val selector: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (selector) {
            8 -> SearchScreen.SearchContent(composer as O.n_2, O.s_2.V(changed or 1))
            3 -> StorageScreens.HomeScreen(composer as O.n_2, O.s_2.V(changed or 1))
            else -> OnboardingKt.WelcomeContent(composer as O.n_2, O.s_2.V(changed or 1))
        }
    }
}
