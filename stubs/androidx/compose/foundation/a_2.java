package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

/**
 * Adapter for the name androidx.compose.foundation.a_2, an R8 merge of BackgroundKt and ClickableKt (one name for two
 * library classes, and R8-reshaped $default forms), so the map can't say it:
 * b = background-bw27NRU, e = clickable-XHw0xAI$default (enabled, no label, no role), f = combinedClickable-cJG_KMw$default
 * (onLongClick, onClick). The mangled functions are reached through the stubsupport.foundation names in names-material.map.
 */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T b(Object modifier, long color, Object shape) {
        return (T) stubsupport.foundation.Backgrounds.background((Modifier) modifier, color, (Shape) shape);
    }

    @SuppressWarnings("unchecked")
    public static <T> T e(Object modifier, Object onClick) {
        return (T) stubsupport.foundation.Clickables.clickable((Modifier) modifier, true, null, null, (Function0) onClick);
    }

    @SuppressWarnings("unchecked")
    public static <T> T f(Object modifier, Object onLongClick, Object onClick) {
        return (T) stubsupport.foundation.Clickables.combinedClickable((Modifier) modifier, true, null, null, null,
                (Function0) onLongClick, null, (Function0) onClick);
    }
}
