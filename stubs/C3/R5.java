package C3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;

/**
 * Adapter for androidx.compose.runtime.saveable.RememberSaveableKt under the name C3.R5: a(inputs, saver, init,
 * composer, mask) is rememberSaveable(inputs, saver, key, init) with key and $changed dropped by R8 and the $default
 * mask kept (bit 2: saver left out, bit 4: key left out), so the map can't say it. The call goes to the overload that
 * returns the value itself (Java can't tell it from the MutableState overload, whose erased parameters are the same).
 */
public final class R5 {
    private static final MethodHandle REMEMBER_SAVEABLE;

    static {
        try {
            REMEMBER_SAVEABLE = MethodHandles.publicLookup().findStatic(RememberSaveableKt.class, "rememberSaveable",
                    MethodType.methodType(Object.class, Object[].class, Saver.class, String.class, Function0.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private R5() {
    }

    public static Object a(Object[] inputs, Saver saver, Function0 init, Composer composer, int mask) {
        if ((mask & 2) != 0 || saver == null) saver = SaverKt.autoSaver();
        try {
            return (Object) REMEMBER_SAVEABLE.invokeExact(inputs, saver, (String) null, init, composer, 0, 0);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
