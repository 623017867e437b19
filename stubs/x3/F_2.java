package x3;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Adapter for SpacerKt.Spacer(Modifier, Composer, int) under the name x3.F_2: R8 swapped the first two arguments and
 * dropped the constant $changed 0, so the map can't say it.
 */
public final class F_2 {
    private F_2() {
    }

    public static void a(Object composer, Object modifier) {
        SpacerKt.Spacer((Modifier) modifier, (Composer) composer, 0);
    }
}
