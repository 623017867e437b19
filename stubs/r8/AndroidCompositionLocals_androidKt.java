package r8;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Adapter for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt, which the files name by its real name with
 * R8's field names (a = LocalConfiguration, b = LocalContext). The map can't name a class by itself, and a declaration
 * copying the class's public members does not compile (ProvideAndroidCompositionLocals names AndroidComposeView), so the
 * files import this class (one import line) and read the real locals through their public getters.
 */
public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {
    }

    public static final ProvidableCompositionLocal<android.content.res.Configuration> a =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal<android.content.Context> b =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
}
