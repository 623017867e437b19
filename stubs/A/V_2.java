package A;

import android.os.Bundle;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapter for an R8-merged Function1 class under the name A.V_2 (first argument = class id):
 * 24 = navigation-compose NavHostControllerKt$NavControllerSaver$2 (restore: a new controller from
 * app.cleanup.ContextValues, then restoreState(bundle)); 18 = the search field's keyboard action
 * { keyboardController?.hide() }. The real restore lambda is package-private.
 */
public final class V_2 implements Function1 {
    private final int id;
    private final Object capture;

    public V_2(int id, Object capture) {
        this.id = id;
        this.capture = capture;
    }

    @Override
    public Object invoke(Object arg) {
        if (id == 24) {
            S1.A_2 controller = app.cleanup.ContextValues.forContext((android.content.Context) capture);
            controller.restoreState((Bundle) arg);
            return controller;
        }
        if (capture != null) {
            ((SoftwareKeyboardController) capture).hide();
        }
        return Unit.INSTANCE;
    }
}
