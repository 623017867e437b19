package support.math;

/**
 * Adapter for the invented name support.math.MathUtils, a holder of R8-made outline helpers (no library
 * counterpart): hash steps of data-class hashCode methods.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** (hash + Long.hashCode(value)) * multiplier */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + Boolean.hashCode(value)) * multiplier */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
