package W;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Adapter for androidx.compose.runtime.internal.ComposableLambdaKt under the name W.f_2: b(composer, key, block) is
 * composableLambda(composer, key, tracked = true, block) with the constant argument dropped by R8, and it returns
 * the lambda as W.a_2 (see there), so the map can't say it.
 */
public final class f_2 {
    private f_2() {
    }

    public static a_2 b(Composer composer, int key, Object block) {
        return a_2.wrap(ComposableLambdaKt.composableLambda(composer, key, true, block));
    }
}
