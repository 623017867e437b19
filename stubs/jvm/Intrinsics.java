package jvm;

/**
 * Adapter for kotlin.jvm.internal.Intrinsics under the name jvm.Intrinsics (areEqual only), like the
 * other Intrinsics names: the real class has a private constructor, so a generated alias can't extend it.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
