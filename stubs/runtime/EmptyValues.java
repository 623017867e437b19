package runtime;

import androidx.compose.runtime.Composer;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Adapter for androidx.compose.runtime.Composer.Companion under the invented name runtime.EmptyValues: INSTANCE is
 * the Composer.Empty marker (Composer.Companion.getEmpty()), typed as runtime.EmptyValue. The marker's real class is
 * package-private and no EmptyValue, so, as in O.m_2, the field is written once with sun.misc.Unsafe (EmptyValue is
 * an interface, which the JVM does not check); the files only compare it with ==.
 */
public final class EmptyValues {
    public static EmptyValue INSTANCE;

    static {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            Field field = EmptyValues.class.getDeclaredField("INSTANCE");
            Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
            long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
            Method putObject = unsafeClass.getMethod("putObject", Object.class, long.class, Object.class);
            putObject.invoke(unsafe, base, offset, Composer.Companion.getEmpty());
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private EmptyValues() {
    }
}
