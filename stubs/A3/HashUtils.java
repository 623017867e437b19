package A3;

/**
 * Adapter for the invented name A3.HashUtils, a holder of R8-made outline helpers (no library counterpart):
 * StringBuilder appends and string concatenations moved out of PdfCanvas.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** appends value, a, text and b to sb */
    public static void v(StringBuilder sb, int value, String a, String text, String b) {
        sb.append(value);
        sb.append(a);
        sb.append(text);
        sb.append(b);
    }

    public static String l(String a, int first, String b, int second, String c) {
        return a + first + b + second + c;
    }
}
