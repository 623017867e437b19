package support.lang;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for kotlin.jvm.internal.Intrinsics under the name support.lang.Checks: checkParameter(name,
 * value) is checkNotNullParameter(value, name) with the arguments swapped by R8; equal is areEqual.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
