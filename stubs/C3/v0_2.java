package C3;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import kotlin.jvm.functions.Function0;

/**
 * Adapter for lifecycle-runtime-compose LifecycleEffectKt.LifecycleEventEffect under the name
 * C3.v0_2: R8 dropped its trailing $default mask, so the map can't say it. A null owner means the
 * default (LocalLifecycleOwner.current), mask bit 2.
 */
public final class v0_2 {
    private v0_2() {
    }

    public static void a(androidx.lifecycle.n_2 event, LifecycleOwner owner, Function0 onEvent, Composer composer, int changed) {
        LifecycleEffectKt.LifecycleEventEffect((Lifecycle.Event) (Object) event, owner, onEvent, composer, changed, owner == null ? 2 : 0);
    }
}
