package support.numbers;

/**
 * Adapter for the invented name support.numbers.HashUtils, a holder of R8-made outline helpers (no library
 * counterpart): hash steps of data-class hashCode methods.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + Integer.hashCode(value)) * multiplier */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
