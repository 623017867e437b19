package D1;

import android.content.Context;
import android.content.Intent;

/**
 * Adapter for glance-appwidget's ListAdapterTrampolineApi26Impl (package-private, so no app class
 * can name it) under the name D1.d_2: a is its INSTANCE, a(context, intent) its
 * startForegroundService, i.e. Context.startForegroundService (API 26).
 */
public final class d_2 {
    public static final d_2 a = new d_2();

    private d_2() {
    }

    public void a(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
