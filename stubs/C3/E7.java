package C3;

import androidx.work.NetworkType;
import androidx.work.impl.model.WorkTypeConverters;
import java.util.Set;

/**
 * Adapter for androidx.work.impl.model.WorkTypeConverters under the name C3.E7 (DbCallable's copy of
 * the generated WorkSpecDao query): e = intToState, c = intToNetworkType, a =
 * byteArrayToSetOfTriggers, and b = intToBackoffPolicy with its enum unboxed by R8 to an int
 * (ordinal + 1, read back by p2.n_2), which the map can't say.
 */
public final class E7 {
    private E7() {
    }

    public static g2.E_2 e(int value) {
        return (g2.E_2) (Object) WorkTypeConverters.intToState(value);
    }

    public static int b(int value) {
        return WorkTypeConverters.intToBackoffPolicy(value).ordinal() + 1;
    }

    public static NetworkType c(int value) {
        return WorkTypeConverters.intToNetworkType(value);
    }

    public static Set a(byte[] bytes) {
        return WorkTypeConverters.byteArrayToSetOfTriggers(bytes);
    }
}
