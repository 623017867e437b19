package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Adapter for androidx.compose.runtime.internal.ComposableLambdaKt under the invented name
 * composables.ComposableLambdas: composableLambda(composer, key, block) is the real composableLambda(composer, key,
 * tracked = true, block) without the constant argument, returned as composables.ComposableFunction (see W.a_2).
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableFunction composableLambda(Composer composer, int key, Object block) {
        return ComposableFunction.wrap(ComposableLambdaKt.composableLambda(composer, key, true, block));
    }
}
