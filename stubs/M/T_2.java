package M;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Adapter for androidx.compose.material3.CheckboxKt.Checkbox under the name M.T_2: R8 dropped the trailing $default
 * (one call site), so the map can't say it. $default 60 = modifier, enabled, colors, interactionSource default.
 */
public final class T_2 {
    private T_2() {
    }

    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object composer, int changed) {
        CheckboxKt.Checkbox(checked, (Function1) onCheckedChange, (Modifier) modifier, enabled, (CheckboxColors) colors,
                (MutableInteractionSource) interactionSource, (Composer) composer, changed, 60);
    }
}
