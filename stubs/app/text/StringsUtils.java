package app.text;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Adapter for kotlin.text.StringsKt under the name app.text.StringsUtils: split and indexOf are called
 * without their defaulted parameters (R8-reshaped $default forms), so the map can't say them.
 */
public final class StringsUtils {
    private StringsUtils() {
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    /** split(s, *delimiters), ignoreCase = false, limit = 0. */
    public static List split(CharSequence s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /** indexOf$default(s, c, startIndex, ignoreCase, mask) without ignoreCase: bit 2 defaults startIndex to 0, ignoreCase is false. */
    public static int indexOf(CharSequence s, char c, int startIndex, int mask) {
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }
}
