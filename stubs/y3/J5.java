package y3;

/** Stand-in for an ML Kit internal usage-log payload under the name y3.J5 (ML Kit's logging can't run here). */
public final class J5 {
    public final M2.p_2 payload;

    public J5(M2.p_2 payload) {
        this.payload = payload;
    }
}
