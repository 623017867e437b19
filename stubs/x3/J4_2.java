package x3;

import java.util.HashMap;

/**
 * Stand-in for ML Kit's internal trace section under the name x3.J4_2 (ML Kit can't run here): the
 * static table o of named sections, a() opens one and close() ends it; here they record nothing.
 */
public class J4_2 implements AutoCloseable {
    public static final HashMap<String, J4_2> o = new HashMap<>();

    public J4_2(String name) {
    }

    public void a() {
    }

    @Override
    public void close() {
    }
}
