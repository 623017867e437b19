package a0;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

/**
 * Adapter for androidx.compose.ui.ComposedModifierKt under the name a0.a_2: b(modifier, factory)
 * is composed(modifier, inspectorInfo, factory) with the inspector argument (NoInspectorInfo in a
 * release build) dropped by R8, so the map can't say it.
 */
public final class a_2 {
    private a_2() {
    }

    public static Modifier b(Modifier modifier, Function3 factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }
}
