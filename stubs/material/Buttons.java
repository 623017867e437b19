package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Adapter for the invented name material.Buttons, which stands for material3's AndroidMenu_androidKt, each call with
 * its trailing $default dropped by R8, so the map can't say it: DropdownMenuItem ($default 508: modifier, leadingIcon,
 * trailingIcon, enabled, colors, contentPadding, interactionSource) and DropdownMenu-4kj-_NE ($default 60: modifier,
 * offset, scrollState, properties).
 */
public final class Buttons {
    private Buttons() {
    }

    public static void DropdownMenuItem(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon, boolean enabled,
            Object colors, Object contentPadding, Object interactionSource, Object composer, int changed) {
        AndroidMenu_androidKt.DropdownMenuItem((Function2) text, (Function0) onClick, (Modifier) modifier, (Function2) leadingIcon,
                (Function2) trailingIcon, enabled, (MenuItemColors) colors, (PaddingValues) contentPadding,
                (MutableInteractionSource) interactionSource, (Composer) composer, changed, 508);
    }

    public static void DropdownMenu(boolean expanded, Object onDismissRequest, Object modifier, long offset, Object scrollState, Object properties,
            Object content, Object composer, int changed) {
        stubsupport.material3.Menus.dropdownMenu(expanded, (Function0) onDismissRequest, (Modifier) modifier, offset, (ScrollState) scrollState,
                (PopupProperties) properties, (Function3) content, (Composer) composer, changed, 60);
    }
}
