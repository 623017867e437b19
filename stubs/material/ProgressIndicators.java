package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Adapter for the invented name material.ProgressIndicators: LinearProgressIndicator is material3's
 * ProgressIndicatorKt.LinearProgressIndicator-_5eSR-E(progress lambda, ...) with its trailing $default dropped
 * (one call site), so the map can't say it. $default 28 = color, trackColor and strokeCap take their defaults.
 */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void LinearProgressIndicator(Object progress, Object modifier, long color, long trackColor, int strokeCap, Object composer,
            int changed) {
        stubsupport.material3.ProgressIndicators.linear((Function0) progress, (Modifier) modifier, color, trackColor, strokeCap,
                (Composer) composer, changed, 28);
    }
}
