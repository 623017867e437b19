package T1;

import androidx.navigation.NavController;
import kotlin.jvm.functions.Function2;

/**
 * Adapter for navigation-compose NavHostControllerKt$NavControllerSaver$1 (the saver's save lambda
 * { it.saveState() }, a package-private singleton) under the name T1.q_2; j = its INSTANCE.
 */
public final class q_2 implements Function2 {
    public static final q_2 j = new q_2();

    private q_2() {
    }

    @Override
    public Object invoke(Object saverScope, Object controller) {
        return ((NavController) controller).saveState();
    }
}
