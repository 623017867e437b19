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
    private val offsetX: Animatable<Float, *>,
    private val candidates: List<Candidate>,
    private val toDelete: MutableList<Candidate>,
    private val kept: MutableList<Candidate>,
    private val index: MutableIntState,
    private val deleteCount: MutableIntState,
) {
    suspend operator fun invoke() {
        val offset = offsetX.value
        // Anything within 260 of centre in either direction counts as a cancelled swipe and leaves
        // the lists untouched.
        if (abs(offset) <= 260f) {
            offsetX.animateTo(0f)
            return
        }
        // Only a left swipe removes. For example, offset = -300 gives toRemove = true and target -1400,
        // while offset = 300 gives toRemove = false and target 1400.
        val toRemove = offset < 0f
        val target = if (offset > 0f) 1400f else -1400f
        offsetX.animateTo(target)
        classifyItem(
            candidates,
            toDelete,
            kept,
            index,
            deleteCount,
            toRemove,
        )
        // The reset waits until classification is done, so the next card starts centred without
        // animating back.
        offsetX.snapTo(0f)
    }
}
