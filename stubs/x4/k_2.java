package x4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for kotlin.jvm.internal.Intrinsics under the name the decompiled files use: R8 swapped
 * the arguments of checkNotNullParameter and checkNotNullExpressionValue, so the map can't say it.
 */
public final class k_2 {
    private k_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
