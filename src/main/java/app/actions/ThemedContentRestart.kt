package app.actions

import androidx.compose.runtime.Composer

/** The restart lambda of AppTheme.ThemedContent: recomposition runs the theme again. */
class ThemedContentRestart(private val content: Any?, private val changed: Int, private val selector: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        AppTheme.ThemedContent(content as W.a_2, composer as O.n_2, O.s_2.V(changed or 1))
    }
}
