package r8;

import androidx.compose.ui.Modifier;

/**
 * Adapter for androidx.compose.foundation.layout.PaddingKt, which the files name by its real name with R8's member
 * names: h = padding-3ABfNKs (the same padding on every side). The map can't name a class by itself, so the files
 * import this class (one import line).
 */
public final class PaddingKt {
    private PaddingKt() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T h(Object modifier, float all) {
        return (T) stubsupport.foundation.Paddings.all((Modifier) modifier, all);
    }
}
