package M2;

/**
 * Stand-in for an ML Kit internal usage-log payload builder under the name M2.p_2 (ML Kit's logging
 * can't run here): l is the scanner's option summary it copies.
 */
public final class p_2 {
    public Object l;
}
