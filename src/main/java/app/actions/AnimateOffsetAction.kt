/*
 * Makes the card follow the finger by adding each horizontal drag delta to the offset straight
 * away.
 */
package app.actions

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset

class AnimateOffsetAction(
    private val offsetState: Animatable<Float, *>,
    private val dragAmount: Offset,
) {
    suspend operator fun invoke() {
        val current = offsetState.value
        // The vertical part of the drag is ignored. For example, an offset of 100 with a drag x of
        // -30 becomes 70.
        offsetState.snapTo(current + dragAmount.x)
    }
}
