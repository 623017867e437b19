package M;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapter for androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(String, ...) under the name M.B1_2
 * (medium-low: TextField has the same signature): R8 dropped the trailing $default (one call site), so the map can't say
 * it. $default 6061176 = enabled, readOnly, textStyle, label, prefix, suffix, supportingText, isError,
 * visualTransformation, maxLines, minLines, interactionSource and colors take their defaults (the call passes null/0/false
 * there; maxLines 0 would throw). The files pass the keyboard options and actions as the holders F.a0_2 and F.Z_2
 * (Kotlin adapters in stubs/F), unwrapped here.
 */
public final class B1_2 {
    private B1_2() {
    }

    public static void a(Object value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle, Object label,
            Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, Object supportingText, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Object colors, Object composer, int changed, int changed1, int changed2) {
        OutlinedTextFieldKt.OutlinedTextField((String) value, (Function1) onValueChange, (Modifier) modifier, enabled, readOnly,
                (TextStyle) textStyle, (Function2) label, (Function2) placeholder, (Function2) leadingIcon, (Function2) trailingIcon,
                (Function2) prefix, (Function2) suffix, (Function2) supportingText, isError, (VisualTransformation) visualTransformation,
                options(keyboardOptions), actions(keyboardActions), singleLine, maxLines, minLines,
                (MutableInteractionSource) interactionSource, (Shape) shape, (TextFieldColors) colors, (Composer) composer,
                changed, changed1, changed2, 6061176);
    }

    private static KeyboardOptions options(Object o) {
        return o instanceof F.a0_2 ? ((F.a0_2) o).getOptions() : (KeyboardOptions) o;
    }

    private static KeyboardActions actions(Object o) {
        return o instanceof F.Z_2 ? ((F.Z_2) o).getActions() : (KeyboardActions) o;
    }
}
