package V0;

/**
 * Adapter for the invented name V0.MathUtils, an R8 outline helper (no library counterpart): l starts a
 * StringBuilder with a text, a number and a second text.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static StringBuilder l(int value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }
}
