package g3;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for Play services' GoogleApiAvailabilityLight APK-version lookup under the name g3.e_2:
 * a(context) is the versionCode of the installed com.google.android.gms package, 0 when there is none.
 */
public final class e_2 {
    private e_2() {
    }

    @SuppressWarnings("deprecation")
    public static int a(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
