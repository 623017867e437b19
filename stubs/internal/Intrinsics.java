package internal;

/**
 * Adapter for kotlin.jvm.internal.Intrinsics under the name internal.Intrinsics: f(name, value) is
 * checkNotNullParameter(value, name) with the arguments swapped by R8, so the map can't say it.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void f(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
