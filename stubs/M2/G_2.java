package M2;

/** Stand-in for an ML Kit internal usage-log record under the name M2.G_2 (ML Kit's logging can't run here). */
public final class G_2 {
    public final A3.v3_2 event;

    public G_2(A3.v3_2 event) {
        this.event = event;
    }
}
