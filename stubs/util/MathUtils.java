package util;

/**
 * Adapter for the invented name util.MathUtils, an R8-made outline helper (no library counterpart): the end of a
 * toString that appends a number and a closing character.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static String appendAndClose(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
