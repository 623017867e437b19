package activity;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

/**
 * Adapter for androidx.activity.ComponentActivity$Api33Impl (package-private) under the name
 * activity.OnBackInvokedApi: getDispatcher(activity) = getOnBackInvokedDispatcher(activity), i.e.
 * Activity.getOnBackInvokedDispatcher() (API 33).
 */
public final class OnBackInvokedApi {
    public static final OnBackInvokedApi INSTANCE = new OnBackInvokedApi();

    private OnBackInvokedApi() {
    }

    public OnBackInvokedDispatcher getDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
