package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/**
 * Adapter for the name androidx.compose.foundation.layout.a_2, an R8 merge of PaddingKt and AspectRatioKt with R8-reshaped
 * $default forms (the trailing Object dropped), so the map can't say it:
 * h = padding-3ABfNKs(all), j = padding-VpY3zN4$default(horizontal, vertical, mask), k = padding-qDBjuR0$default(start, top,
 * end, bottom, mask), g = padding(PaddingValues), c = aspectRatio$default(ratio, matchHeightConstraintsFirst = false).
 * A set mask bit means "default", which is 0.dp for every padding side.
 */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T h(Object modifier, float all) {
        return (T) stubsupport.foundation.Paddings.all((Modifier) modifier, all);
    }

    @SuppressWarnings("unchecked")
    public static <T> T j(Object modifier, float horizontal, float vertical, int mask) {
        if ((mask & 1) != 0) horizontal = 0f;
        if ((mask & 2) != 0) vertical = 0f;
        return (T) stubsupport.foundation.Paddings.symmetric((Modifier) modifier, horizontal, vertical);
    }

    @SuppressWarnings("unchecked")
    public static <T> T k(Object modifier, float start, float top, float end, float bottom, int mask) {
        if ((mask & 1) != 0) start = 0f;
        if ((mask & 2) != 0) top = 0f;
        if ((mask & 4) != 0) end = 0f;
        if ((mask & 8) != 0) bottom = 0f;
        return (T) stubsupport.foundation.Paddings.each((Modifier) modifier, start, top, end, bottom);
    }

    @SuppressWarnings("unchecked")
    public static <T> T g(Object modifier, Object padding) {
        return (T) PaddingKt.padding((Modifier) modifier, (PaddingValues) padding);
    }

    @SuppressWarnings("unchecked")
    public static <T> T c(Object modifier, float ratio) {
        return (T) AspectRatioKt.aspectRatio((Modifier) modifier, ratio, false);
    }
}
