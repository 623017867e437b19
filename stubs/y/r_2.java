package y;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Adapter for ColumnKt.columnMeasurePolicy(Arrangement.Vertical, Alignment.Horizontal, Composer, int) under the name y.r_2: R8 dropped the trailing $changed argument (the files pass three), so the map
 * can't say it. $changed 0 makes the library compare the arguments itself.
 */
public final class r_2 {
    private r_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T a(Object arrangement, Object alignment, Object composer) {
        return (T) androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arrangement, (Alignment.Horizontal) alignment, (Composer) composer, 0);
    }
}
