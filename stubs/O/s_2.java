package O;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Adapter for O.s_2, a class into which R8 merged top-level functions of several Compose runtime files
 * (SnapshotStateKt, EffectsKt, CompositionLocalKt, ComposablesKt, RecomposeScopeImplKt, Updater), most of them with
 * the $changed argument dropped and some with their defaults folded in, so the map can't say it. Each method says
 * which real function it is. State results are returned as the type the caller names
 * (O.b0_2 MutableState or O.Z0_2 State), which the real objects are.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class s_2 {
    private s_2() {
    }

    /** EffectsKt.LaunchedEffect(key1, block) */
    public static void d(Composer composer, Object key1, Function2 block) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /** EffectsKt.LaunchedEffect(key1, key2, block) */
    public static void e(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** CompositionLocalKt.CompositionLocalProvider(values, content) */
    public static void b(Object[] values, Function2 content, Composer composer, int changed) {
        ProvidedValue[] provided = new ProvidedValue[values.length];
        for (int i = 0; i < values.length; i++) provided[i] = (ProvidedValue) values[i];
        CompositionLocalKt.CompositionLocalProvider(provided, content, composer, changed);
    }

    /** ComposablesKt.invalidApplier() */
    public static void F() {
        ComposablesKt.invalidApplier();
    }

    /** SnapshotStateKt.mutableStateOf(value, policy) */
    public static <T> T K(Object value, SnapshotMutationPolicy policy) {
        return (T) SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** SnapshotStateKt.produceState(initialValue = null, key1, producer) */
    public static <T> T M(Composer composer, Object key1, Function2 producer) {
        return (T) SnapshotStateKt.produceState(null, key1, producer, composer, 0);
    }

    /** Updater.set-impl(composer, value, block), written out (Java can't name set-impl): the same body */
    public static void T(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** RecomposeScopeImplKt.updateChangedFlags(flags) */
    public static int V(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** SnapshotStateKt.collectAsState(flow, initial, context) with $default mask (bit 2: context left out) */
    public static <T> T u(Flow flow, Object initial, CoroutineContext context, Composer composer, int mask) {
        if ((mask & 2) != 0 || context == null) context = EmptyCoroutineContext.INSTANCE;
        return (T) SnapshotStateKt.collectAsState(flow, initial, context, composer, 0, 0);
    }

    /** SnapshotStateKt.collectAsState(stateFlow) with the default context */
    public static <T> T v(StateFlow flow, Composer composer) {
        return (T) SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}
