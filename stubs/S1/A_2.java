package S1;

import android.content.Context;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavigatorProvider;
import java.lang.reflect.Field;
import java.util.Map;
import kotlinx.coroutines.flow.Flow;

/**
 * Adapter for androidx.navigation.NavHostController under the name S1.A_2. It is a real
 * NavHostController (app.cleanup.ContextValues creates it the way rememberNavController does), with
 * what the map can't say: j(nav, route, options, mask) = navigate$default with R8's reshaped
 * parameter list (extras dropped; mask bit 2 = default options); f() = getGraph(); k() =
 * popBackStack(); and the private fields the files read: a = context, v = _navigatorProvider,
 * m = backStackMap (the same map object, read once by reflection), D = currentBackStackEntryFlow.
 */
public class A_2 extends NavHostController {
    public final Context a;
    public final NavigatorProvider v;
    public final Map m;
    public final Flow D;

    public A_2(Context context) {
        super(context);
        this.a = getContext();
        this.v = getNavigatorProvider();
        this.m = backStackMap(this);
        this.D = getCurrentBackStackEntryFlow();
    }

    public static void j(NavController controller, String route, NavOptions options, int mask) {
        controller.navigate(route, (mask & 2) != 0 ? null : options, null);
    }

    public NavGraph f() {
        return getGraph();
    }

    public boolean k() {
        return popBackStack();
    }

    private static Map backStackMap(NavController controller) {
        try {
            Field field = NavController.class.getDeclaredField("backStackMap");
            field.setAccessible(true);
            return (Map) field.get(controller);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
