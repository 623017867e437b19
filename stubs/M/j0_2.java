/*
 * Each chip gets a fixed default mask, so arguments in the masked slots are ignored and the
 * library defaults are used instead.
 */
package M;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Adapter for androidx.compose.material3.ChipKt under the name M.j0_2: R8 dropped the trailing $default of each chip
 * (one call site each), so the map can't say it. The masks mark every null or placeholder argument as "default":
 * a = AssistChip(onClick, label), c = FilterChip(selected, onClick, label, leadingIcon), e = SuggestionChip(onClick, label).
 */
public final class j0_2 {
    private j0_2() {
    }

    public static void a(Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Object shape,
            Object colors, Object elevation, Object border, Object interactionSource, Object composer, int changed, int changed1) {
        ChipKt.AssistChip((Function0) onClick, (Function2) label, (Modifier) modifier, enabled, (Function2) leadingIcon, (Function2) trailingIcon,
                (Shape) shape, (ChipColors) colors, (ChipElevation) elevation, (BorderStroke) border, (MutableInteractionSource) interactionSource,
                (Composer) composer, changed, changed1, 2044);
    }

    public static void c(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon, Object trailingIcon,
            Object shape, Object colors, Object elevation, Object border, Object interactionSource, Object composer, int changed, int changed1) {
        // 4056 sets bits 3, 4 and 6 to 11: only selected, onClick, label and leadingIcon take
        // effect, and the rest fall back to defaults.
        ChipKt.FilterChip(selected, (Function0) onClick, (Function2) label, (Modifier) modifier, enabled, (Function2) leadingIcon,
                (Function2) trailingIcon, (Shape) shape, (SelectableChipColors) colors, (SelectableChipElevation) elevation, (BorderStroke) border,
                (MutableInteractionSource) interactionSource, (Composer) composer, changed, changed1, 4056);
    }

    public static void e(Object onClick, Object label, Object modifier, boolean enabled, Object icon, Object shape, Object colors,
            Object elevation, Object border, Object interactionSource, Object composer, int changed) {
        ChipKt.SuggestionChip((Function0) onClick, (Function2) label, (Modifier) modifier, enabled, (Function2) icon, (Shape) shape,
                (ChipColors) colors, (ChipElevation) elevation, (BorderStroke) border, (MutableInteractionSource) interactionSource,
                (Composer) composer, changed, 1020);
    }
}
