package A3;

/**
 * Adapter for A3.P_2, a holder of R8-made outline helpers (no library counterpart): a hash step and string
 * concatenations moved out of several methods.
 */
public final class P_2 {
    private P_2() {
    }

    /** (hash + value.hashCode()) * multiplier */
    public static int c(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String k(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String o(String a, String b, String c) {
        return a + b + c;
    }
}
