package A3;

/**
 * Stand-in for an ML Kit internal usage-log event builder under the name A3.v3_2 (ML Kit's logging
 * can't run here): the document scanner's "UI create" event; f holds its payload. Nothing is sent.
 */
public final class v3_2 {
    public final int type;
    public y3.J5 f;

    public v3_2(int type) {
        this.type = type;
    }
}
