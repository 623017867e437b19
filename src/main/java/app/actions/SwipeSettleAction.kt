/*
 * Settles a horizontally dragged card once the finger lifts. A small offset springs back to
 * centre. A larger one flies the card off on its side, hands the item to classifyItem with a
 * remove flag and resets the offset for the next card.
 */
package app.actions

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableIntState
import app.cleanup.classifyItem
import app.trash.Candidate
import kotlin.math.abs

class SwipeSettleAction(
    private val state: Animatable<Float, *>,
    private val leftItems: List<Candidate>,
    private val rightItems: MutableList<Candidate>,
    private val centerItems: MutableList<Candidate>,
    private val leftBounds: MutableIntState,
    private val rightBounds: MutableIntState,
) {
    suspend operator fun invoke() {
        val v = state.value
        // Anything within 260 of centre in either direction counts as a cancelled swipe and leaves
        // the lists untouched.
        if (abs(v) <= 260f) {
            state.animateTo(0f)
            return
        }
        // Only a left swipe removes. For example, v = -300 gives toRemove = true and target -1400,
        // while v = 300 gives toRemove = false and target 1400.
        val toRemove = v < 0f
        val target = if (v > 0f) 1400f else -1400f
        state.animateTo(target)
        classifyItem(
            leftItems,
            rightItems,
            centerItems,
            leftBounds,
            rightBounds,
            toRemove,
        )
        // The reset waits until classification is done, so the next card starts centred without
        // animating back.
        state.snapTo(0f)
    }
}
