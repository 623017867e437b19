package util;

/**
 * Adapter for the invented name util.HashUtils, an R8-made outline helper (no library counterpart): a string
 * concatenation.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static String wrapCount(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
