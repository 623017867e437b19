package k4;

import java.util.Arrays;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Adapter for kotlin.collections.MapsKt under the name k4.z_2: a(key, map) is getValue(map, key) with
 * the arguments swapped by R8, so the map can't say it; d is mapOf(vararg pairs), taking Object so that
 * the generated compile-time Pair names (not subtypes of the final kotlin.Pair) are accepted.
 */
public final class z_2 {
    private z_2() {
    }

    public static Object a(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static Map d(Object... pairs) {
        return MapsKt.mapOf(Arrays.copyOf(pairs, pairs.length, Pair[].class));
    }
}
