package spacing;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Adapter for SpacerKt.Spacer(Modifier, Composer, int) under the name spacing.Spacers: R8 swapped the first two arguments and
 * dropped the constant $changed 0, so the map can't say it.
 */
public final class Spacers {
    private Spacers() {
    }

    public static void Spacer(Object composer, Object modifier) {
        SpacerKt.Spacer((Modifier) modifier, (Composer) composer, 0);
    }
}
