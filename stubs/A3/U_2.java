package A3;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Adapter for androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid under the name A3.U_2: R8 dropped the
 * trailing $default (one call site), so the map can't say it. $default 406 = modifier, state, reverseLayout,
 * flingBehavior and userScrollEnabled take their defaults (the call passes null/false there).
 */
public final class U_2 {
    private U_2() {
    }

    public static void a(Object columns, Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled, Object content, Object composer, int changed) {
        LazyGridDslKt.LazyVerticalGrid((GridCells) columns, (Modifier) modifier, (LazyGridState) state, (PaddingValues) contentPadding,
                reverseLayout, (Arrangement.Vertical) verticalArrangement, (Arrangement.Horizontal) horizontalArrangement,
                (FlingBehavior) flingBehavior, userScrollEnabled, (Function1) content, (Composer) composer, changed, 406);
    }
}
