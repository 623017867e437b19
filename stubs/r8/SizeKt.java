package r8;

import androidx.compose.ui.Modifier;

/**
 * Adapter for androidx.compose.foundation.layout.SizeKt, which the files name by its real name with R8's member names:
 * a = FillWholeMaxWidth (private, no getter: fillMaxWidth(1f) returns it), c/h/k = height/size/width-3ABfNKs. The map
 * can't name a class by itself, so the files import this class (one import line).
 */
public final class SizeKt {
    private SizeKt() {
    }

    public static final Modifier a = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1f);
    /** FillWholeMaxHeight: fillMaxHeight(1f) returns it. */
    public static final Modifier b = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(Modifier.Companion, 1f);
    /** FillWholeMaxSize: fillMaxSize(1f) returns it. */
    public static final Modifier c = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1f);

    @SuppressWarnings("unchecked")
    public static <T> T c(Object modifier, float height) {
        return (T) stubsupport.foundation.Sizes.height((Modifier) modifier, height);
    }

    @SuppressWarnings("unchecked")
    public static <T> T h(Object modifier, float size) {
        return (T) stubsupport.foundation.Sizes.size((Modifier) modifier, size);
    }

    @SuppressWarnings("unchecked")
    public static <T> T k(Object modifier, float width) {
        return (T) stubsupport.foundation.Sizes.width((Modifier) modifier, width);
    }
}
