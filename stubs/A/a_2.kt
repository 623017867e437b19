package A

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

/**
 * Adapter (Kotlin) for GridCells.Adaptive under the name A.a_2: the files call `new A.a_2(minSize)` with a plain dp
 * number; the real constructor takes a Dp plus a DefaultConstructorMarker, so neither the map nor Java can say it.
 * Hands on to GridCells.Adaptive(minSize.dp).
 */
class a_2(minSize: Float) : GridCells by GridCells.Adaptive(minSize.dp)
