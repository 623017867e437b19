package text;

import kotlin.text.StringsKt;

/**
 * Adapter for kotlin.text.StringsKt under the name text.StringsUtils: substringBefore(s, c) is called
 * without the defaulted missingDelimiterValue, so the map can't say it; removePrefix hands on directly.
 */
public final class StringsUtils {
    private StringsUtils() {
    }

    public static String removePrefix(String s, CharSequence prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static String substringBefore(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }
}
