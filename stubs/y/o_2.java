package y;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Adapter for androidx.compose.foundation.layout.BoxKt under the name y.o_2: c is rememberBoxMeasurePolicy with its
 * trailing $changed dropped by R8 (0 makes the library compare the arguments), so the map can't say it; a is Box(Modifier,
 * Composer, int) as is.
 */
public final class o_2 {
    private o_2() {
    }

    public static void a(Object modifier, Object composer, int changed) {
        BoxKt.Box((Modifier) modifier, (Composer) composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static <T> T c(Object alignment, boolean propagateMinConstraints, Object composer) {
        return (T) BoxKt.rememberBoxMeasurePolicy((Alignment) alignment, propagateMinConstraints, (Composer) composer, 0);
    }
}
