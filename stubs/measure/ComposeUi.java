package measure;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

/**
 * Adapter for androidx.compose.ui.layout.LayoutKt under the invented name measure.ComposeUi: the same as s0.V_2,
 * materialize(modifier) = modifierMaterializerOf(modifier) handed back as composables.ComposableFunction.
 */
public final class ComposeUi {
    private ComposeUi() {
    }

    public static composables.ComposableFunction materialize(Object modifier) {
        return composables.ComposableFunction.wrap(LayoutKt.modifierMaterializerOf((Modifier) modifier));
    }
}
