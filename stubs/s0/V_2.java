package s0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

/**
 * Adapter for androidx.compose.ui.layout.LayoutKt under the name s0.V_2: i(modifier) is modifierMaterializerOf(modifier),
 * whose result R8 typed as ComposableLambdaImpl (the files store it in W.a_2), so the map can't say it: the real
 * materializer is handed back as W.a_2, which hands every invoke on to it.
 */
public final class V_2 {
    private V_2() {
    }

    public static W.a_2 i(Object modifier) {
        return W.a_2.wrap(LayoutKt.modifierMaterializerOf((Modifier) modifier));
    }
}
