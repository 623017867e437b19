package x3;

/** Stand-in for ML Kit's internal no-op trace section under the name x3.I4_2 (its instance p); see x3.J4_2. */
public final class I4_2 extends J4_2 {
    public static final I4_2 p = new I4_2();

    private I4_2() {
        super("");
    }
}
