package M;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Adapter for androidx.compose.material3.ScaffoldKt.Scaffold-TvnljyQ under the name M.U1_2: R8 dropped the trailing
 * $default (one call site), so the map can't say it. $default 499 = modifier, topBar, floatingActionButton,
 * floatingActionButtonPosition, containerColor, contentColor and contentWindowInsets take their defaults.
 */
public final class U1_2 {
    private U1_2() {
    }

    public static void b(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int fabPosition,
            long containerColor, long contentColor, Object contentWindowInsets, Object content, Object composer, int changed) {
        stubsupport.material3.Scaffolds.scaffold((Modifier) modifier, (Function2) topBar, (Function2) bottomBar, (Function2) snackbarHost,
                (Function2) floatingActionButton, fabPosition, containerColor, contentColor, (WindowInsets) contentWindowInsets,
                (Function3) content, (Composer) composer, changed, 499);
    }
}
