package app.actions

import androidx.compose.runtime.Composer

/**
 * The restart lambda of SearchScreen.SearchContent: recomposition draws the screen again. In the release build it is
 * selector 8 of the merged class C1.l0_2, which waits (excluded) for the shell's screens; SearchScreen points here
 * until then.
 */
class SearchContentRestart(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        SearchScreen.SearchContent(composer as O.n_2, O.s_2.V(changed or 1))
    }
}
