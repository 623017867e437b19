package O;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Adapter for androidx.compose.runtime.Composer.Companion under the name O.m_2: a is the Composer.Empty marker
 * (Composer.Companion.getEmpty()), typed as the merged class O.W_2 (see there), so the map can't say it.
 * Neither Composer.Empty nor StructuralEqualityPolicy is a W_2, and a Java cast would fail, so the two fields are
 * written once here with sun.misc.Unsafe; W_2 is an interface, which the JVM does not check on reads and calls.
 */
public final class m_2 {
    /** Composer.Companion.getEmpty() */
    public static W_2 a;
    /** SnapshotStateKt.structuralEqualityPolicy(), read by W_2.n */
    static W_2 policy;

    static {
        put("a", Composer.Companion.getEmpty());
        put("policy", SnapshotStateKt.structuralEqualityPolicy());
    }

    private m_2() {
    }

    private static void put(String name, Object value) {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            Field field = m_2.class.getDeclaredField(name);
            Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
            long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
            Method putObject = unsafeClass.getMethod("putObject", Object.class, long.class, Object.class);
            putObject.invoke(unsafe, base, offset, value);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
