/*
 * Resolves one shared LocalLifecycleOwner once, in the static initializer. It loads the Compose UI
 * platform's getLocalLifecycleOwner by reflection through LifecycleOwner's class loader and reuses
 * that method's value when it is a ProvidableCompositionLocal. Otherwise it builds its own
 * StaticProvidableCompositionLocal whose default always throws.
 */
package app.lifecycle;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Deprecated;
import kotlin.Result.Failure;
import kotlin.ResultKt;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class LocalLifecycleOwnerProvider {
    public static final ProvidableCompositionLocal LocalLifecycleOwner;

    static {
        Object result;
        try {
            ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            // A missing class or method throws here; the catch below turns that into a Failure,
            // which leads to the fallback.
            Method declaredMethod = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner", null);
            Annotation[] annotations = declaredMethod.getAnnotations();
            int length = annotations.length;
            int i = 0;
            // The platform's local is reused only when its getter carries no Deprecated annotation
            while (true) {
                if (i >= length) {
                    Object invoke = declaredMethod.invoke(null, null);
                    // A result of any other type, null included, is discarded so the cast below
                    // cannot fail.
                    if (!(invoke instanceof ProvidableCompositionLocal)) {
                        invoke = null;
                    }
                    result = (ProvidableCompositionLocal) invoke;
                    break;
                } else if (!(annotations[i] instanceof Deprecated)) {
                    i++;
                } else {
                    result = null;
                    break;
                }
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A caught failure and a null result both end in the fallback local.
        ProvidableCompositionLocal providableCompositionLocal = (ProvidableCompositionLocal) (result instanceof Failure ? null : result);
        LocalLifecycleOwner = providableCompositionLocal == null ? new StaticProvidableCompositionLocal(LocalLifecycleOwnerDefault.Default) : providableCompositionLocal;
    }
}
