package x3;

/** Stand-in for an ML Kit internal trace flag under the name x3.Q4_2 (ML Kit can't run here). */
public final class Q4_2 {
    public static int a = 0;

    private Q4_2() {
    }
}
