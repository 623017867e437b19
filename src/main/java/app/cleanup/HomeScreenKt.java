package app.cleanup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import app.actions.RouteLambda;

/**
 * Adapter for navigation-compose NavHost under the name app.cleanup.HomeScreenKt.HomeScreen (OrganizerListLambda case 0):
 * R8 propagated the start route "home" and the builder RouteLambda.navHostGraph into it; the six nulls are the
 * alignment, route and transitions, left at their defaults.
 */
public final class HomeScreenKt {
    private HomeScreenKt() {
    }

    public static void HomeScreen(NavHostController nav, Modifier modifier, Object alignment, Object route, Object enter,
            Object exit, Object popEnter, Object popExit, Composer composer, int changed) {
        // default mask: contentAlignment, route, the four transitions and sizeTransform (parameters 3 to 9)
        NavHostKt.NavHost(nav, "home", modifier, null, (String) null, null, null, null, null, null, RouteLambda.navHostGraph,
                composer, 0, 0, 0x3f8);
    }
}
