/*
 * The four buttons pass the caller's mask to ButtonKt unchanged, while IconButton and
 * MaterialTheme get fixed masks in its place.
 */
package M;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Adapter for the name M.t0_2, an R8 merge of several material3 classes (ButtonKt, IconButtonKt, DividerKt,
 * MaterialThemeKt), so the map can't say it. a = Button, g = FilledTonalButton (medium: only the contentPadding
 * call site tells), k = OutlinedButton, n = TextButton (all 13 arguments as the real ones); i = IconButton and
 * j = MaterialTheme, both with the trailing $default dropped by R8; h = HorizontalDivider-9IZ8Weo.
 */
public final class t0_2 {
    private t0_2() {
    }

    public static void a(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, Object composer, int changed, int dflt) {
        ButtonKt.Button((Function0) onClick, (Modifier) modifier, enabled, (Shape) shape, (ButtonColors) colors, (ButtonElevation) elevation,
                (BorderStroke) border, (PaddingValues) contentPadding, (MutableInteractionSource) interactionSource, (Function3) content,
                (Composer) composer, changed, dflt);
    }

    public static void g(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, Object composer, int changed, int dflt) {
        ButtonKt.FilledTonalButton((Function0) onClick, (Modifier) modifier, enabled, (Shape) shape, (ButtonColors) colors, (ButtonElevation) elevation,
                (BorderStroke) border, (PaddingValues) contentPadding, (MutableInteractionSource) interactionSource, (Function3) content,
                (Composer) composer, changed, dflt);
    }

    public static void k(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, Object composer, int changed, int dflt) {
        ButtonKt.OutlinedButton((Function0) onClick, (Modifier) modifier, enabled, (Shape) shape, (ButtonColors) colors, (ButtonElevation) elevation,
                (BorderStroke) border, (PaddingValues) contentPadding, (MutableInteractionSource) interactionSource, (Function3) content,
                (Composer) composer, changed, dflt);
    }

    public static void n(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, Object composer, int changed, int dflt) {
        ButtonKt.TextButton((Function0) onClick, (Modifier) modifier, enabled, (Shape) shape, (ButtonColors) colors, (ButtonElevation) elevation,
                (BorderStroke) border, (PaddingValues) contentPadding, (MutableInteractionSource) interactionSource, (Function3) content,
                (Composer) composer, changed, dflt);
    }

    /** IconButton(onClick) { content }: modifier, enabled, colors and interactionSource default ($default 30). */
    public static void i(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            Object composer, int changed) {
        // 30 sets bits 1 to 4, so the modifier, enabled, colors and interactionSource given here
        // are ignored and only onClick and content take effect.
        IconButtonKt.IconButton((Function0) onClick, (Modifier) modifier, enabled, (IconButtonColors) colors,
                (MutableInteractionSource) interactionSource, (Function2) content, (Composer) composer, changed, 30);
    }

    public static void h(Object modifier, float thickness, long color, Object composer, int changed, int dflt) {
        stubsupport.material3.Dividers.horizontalDivider((Modifier) modifier, thickness, color, (Composer) composer, changed, dflt);
    }

    public static void j(Object colorScheme, Object shapes, Object typography, Object content, Object composer, int changed) {
        // Mask 0 defaults nothing: colorScheme, shapes and typography are each used as passed in
        // this stub, with no way for the caller to ask for the library's defaults.
        MaterialThemeKt.MaterialTheme((ColorScheme) colorScheme, (Shapes) shapes, (Typography) typography, (Function2) content,
                (Composer) composer, changed, 0);
    }
}
