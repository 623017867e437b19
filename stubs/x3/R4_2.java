package x3;

/** Stand-in for ML Kit's internal trace initialisation under the name x3.R4_2 (ML Kit can't run here): c() does nothing. */
public final class R4_2 {
    private R4_2() {
    }

    public static void c() {
    }
}
