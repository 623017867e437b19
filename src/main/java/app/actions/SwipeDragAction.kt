/*
 * Ties a drag gesture to the card offset. Each drag event launches a coroutine that shifts the
 * offset, and releasing launches the settle step. Both write the same Animatable, which cancels
 * any animation in progress when it receives a new snap or target. A new drag therefore interrupts
 * a settle that is still running.
 */
package app.actions

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.trash.Candidate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Arrastar o cartão: segue o dedo e, ao soltar, decide o destino do item. */
class SwipeDragAction(
    private val scope: CoroutineScope,
    private val offsetX: Animatable<Float, *>,
    private val candidates: List<Candidate>,
    private val toDelete: MutableList<Candidate>,
    private val kept: MutableList<Candidate>,
    private val index: MutableIntState,
    private val deleteCount: MutableIntState,
) {
    suspend operator fun invoke(pointerScope: PointerInputScope) {
        // This call keeps handling gestures until the coroutine running invoke is cancelled. The
        // work is launched on scope so each callback returns immediately.
        pointerScope.detectDragGestures(
            onDragEnd = {
                scope.launch {
                    // The lists and counters are passed in the order SwipeSettleAction takes them:
                    // the candidates, the ones to delete, the kept ones, the card index and the
                    // delete count.
                    SwipeSettleAction(
                        offsetX,
                        candidates,
                        toDelete,
                        kept,
                        index,
                        deleteCount,
                    )()
                }
            },
            onDrag = { _, dragAmount ->
                scope.launch {
                    AnimateOffsetAction(offsetX, dragAmount)()
                }
            },
        )
    }
}
