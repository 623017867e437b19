package y

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Adapter (Kotlin) for PaddingValuesImpl under the name y.P_2: the files call `new y.P_2(start, top, end, bottom)` with
 * plain dp numbers; the real constructor takes Dp values plus a DefaultConstructorMarker, and PaddingValues' members
 * are mangled, so neither the map nor a Java class can say it. Hands on to PaddingValues(start.dp, top.dp, end.dp, bottom.dp).
 */
class P_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
