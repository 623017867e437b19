package app.cleanup;

import android.content.Context;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

/**
 * Adapter for the private navigation-compose NavHostControllerKt.createNavController(Context) under
 * the name app.cleanup.ContextValues.forContext: the same navigators are added, but the controller
 * is an S1.A_2 (the adapter the files cast it to).
 */
public final class ContextValues {
    private ContextValues() {
    }

    public static S1.A_2 forContext(Context context) {
        S1.A_2 controller = new S1.A_2(context);
        NavigatorProvider provider = controller.getNavigatorProvider();
        provider.addNavigator(new ComposeNavGraphNavigator(provider));
        provider.addNavigator(new ComposeNavigator());
        provider.addNavigator(new DialogNavigator());
        return controller;
    }
}
