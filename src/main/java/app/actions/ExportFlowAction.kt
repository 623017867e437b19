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
class ExportFlowAction(
    private val scope: CoroutineScope,
    private val sheetState: Animatable<Float, *>,
    private val photoList: List<Candidate>,
    private val selectedList: MutableList<Candidate>,
    private val pageList: MutableList<Candidate>,
    private val leftCallback: MutableIntState,
    private val rightCallback: MutableIntState,
) {
    suspend operator fun invoke(pointerScope: PointerInputScope) {
        // This call keeps handling gestures until the coroutine running invoke is cancelled. The
        // work is launched on scope so each callback returns immediately.
        pointerScope.detectDragGestures(
            onDragEnd = {
                scope.launch {
                    // The lists are passed by position: photoList as the left list, selectedList
                    // as the right list and pageList as the centre list. The two callbacks are the
                    // card index and the delete count.
                    SwipeSettleAction(
                        sheetState,
                        photoList,
                        selectedList,
                        pageList,
                        leftCallback,
                        rightCallback,
                    )()
                }
            },
            onDrag = { _, dragAmount ->
                scope.launch {
                    AnimateOffsetAction(sheetState, dragAmount)()
                }
            },
        )
    }
}
