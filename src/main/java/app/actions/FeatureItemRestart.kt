package app.actions

import androidx.compose.runtime.Composer

/** The restart lambda of OnboardingKt.FeatureItem: recomposition draws the row again. */
class FeatureItemRestart(private val icon: Any?, private val text: Any?, private val changed: Int, private val selector: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        OnboardingKt.FeatureItem(icon as k0.e_2, text as String, composer as O.n_2, O.s_2.V(changed or 1))
    }
}
