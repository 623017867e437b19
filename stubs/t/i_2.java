package t;

/**
 * Adapter for an R8-made enum-unboxing helper under the name t.i_2 (no library counterpart): R8
 * turned an enum into ints (ordinal + 1); c(value) gives the ordinal back.
 */
public final class i_2 {
    private i_2() {
    }

    public static int c(int value) {
        return value - 1;
    }
}
