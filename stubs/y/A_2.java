package y;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;

/**
 * Adapter for androidx.compose.foundation.layout.FlowLayoutKt under the name y.A_2: c is FlowRow's
 * rowMeasurementHelper(horizontalArrangement, verticalArrangement, maxItemsInEachRow, Composer, int) after R8 folded the
 * constant arguments (Arrangement.Top, Int.MAX_VALUE, $changed), so the map can't say it.
 */
public final class A_2 {
    private A_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T c(Object horizontalArrangement, Object composer) {
        return (T) FlowLayoutKt.rowMeasurementHelper((Arrangement.Horizontal) horizontalArrangement,
                Arrangement.INSTANCE.getTop(), Integer.MAX_VALUE, (Composer) composer, 0);
    }
}
