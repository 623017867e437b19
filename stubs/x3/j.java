package x3;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Adapter for androidx.compose.foundation.ScrollKt under the name x3.j, R8-reshaped so the map can't say it:
 * a(composer) = rememberScrollState(initial 0, Composer, 0, $default 1); b(modifier, state) = verticalScroll$default with
 * enabled = true, flingBehavior = default (null), reverseScrolling = false.
 */
public final class j {
    private j() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T a(Object composer) {
        return (T) ScrollKt.rememberScrollState(0, (Composer) composer, 0, 1);
    }

    @SuppressWarnings("unchecked")
    public static <T> T b(Object modifier, Object state) {
        return (T) ScrollKt.verticalScroll((Modifier) modifier, (ScrollState) state, true, null, false);
    }
}
