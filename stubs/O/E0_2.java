package O;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Adapter for androidx.compose.runtime.SkippableUpdater (an inline class) under the name O.E0_2: the files box it
 * with new E0_2(composer), which is the real class's private constructor (Java can't call box-impl by name), so the
 * map can't say it. This class keeps the composer; W.a_2 and V0.f_2 hand the real boxed
 * SkippableUpdater on to the materializer (unwrap).
 */
public class E0_2 {
    private static final MethodHandle BOX;

    static {
        try {
            BOX = MethodHandles.publicLookup().findStatic(SkippableUpdater.class, "box-impl",
                    MethodType.methodType(SkippableUpdater.class, Composer.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final Composer composer;

    public E0_2(Composer composer) {
        this.composer = composer;
    }

    /** the real SkippableUpdater (SkippableUpdater.box-impl(composer)) */
    public final SkippableUpdater box() {
        try {
            return (SkippableUpdater) BOX.invokeExact(composer);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** the real SkippableUpdater for an E0_2, anything else as it is */
    public static Object unwrap(Object value) {
        return value instanceof E0_2 ? ((E0_2) value).box() : value;
    }
}
