package R0;

import java.lang.reflect.Method;

/**
 * Adapter for androidx.compose.ui.window.DialogWrapper (package-private, so no app class can name
 * it) under the name R0.q_2: it holds a DialogWrapper, and h = updateParameters(onDismissRequest,
 * properties, layoutDirection), handed on to it by reflection. The library case of
 * ScanLaunchAction that uses it (Dialog's SideEffect) is one nothing in the app constructs.
 */
public final class q_2 {
    public final Object dialog;

    public q_2(Object dialog) {
        this.dialog = dialog;
    }

    public void h(kotlin.jvm.functions.Function0 onDismissRequest, Object properties, Object layoutDirection) {
        try {
            for (Method m : dialog.getClass().getMethods()) {
                if (m.getName().equals("updateParameters")) {
                    m.setAccessible(true);
                    m.invoke(dialog, onDismissRequest, properties, layoutDirection);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
