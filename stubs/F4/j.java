package F4;

import kotlin.text.StringsKt;

/**
 * Adapter for kotlin.text.StringsKt under the name F4.j: H(s, c) is substringBefore(s, c) with the
 * default missingDelimiterValue (R8 dropped it), so the map can't say it; G and J hand on directly.
 */
public final class j {
    private j() {
    }

    public static String G(String s, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(s, delimiter, missingDelimiterValue);
    }

    public static String H(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static String J(String s, int n) {
        return StringsKt.take(s, n);
    }
}
