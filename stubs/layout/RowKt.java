package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Adapter for RowKt.rowMeasurePolicy(Arrangement.Horizontal, Alignment.Vertical, Composer, int) (invented name layout.RowKt.Row) under the name layout.RowKt: R8 dropped the trailing $changed argument (the files pass three), so the map
 * can't say it. $changed 0 makes the library compare the arguments itself.
 */
public final class RowKt {
    private RowKt() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T Row(Object arrangement, Object alignment, Object composer) {
        return (T) androidx.compose.foundation.layout.RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement, (Alignment.Vertical) alignment, (Composer) composer, 0);
    }
}
