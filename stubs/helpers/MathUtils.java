package helpers;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Adapter for the invented name helpers.MathUtils, the files' name for the R8 outline helpers of V0.f_2 (see there):
 * setIfChanged = r, makeNode = s, endGroup = u, concatMessage = f.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static void setIfChanged(int hash, Composer composer, int value, Function2 block) {
        V0.f_2.r(hash, composer, value, block);
    }

    public static void makeNode(int changed, Object materializer, Object updater, Composer composer, int key) {
        V0.f_2.s(changed, materializer, updater, composer, key);
    }

    public static void endGroup(Composer composer, boolean a, boolean b, boolean c, boolean d) {
        V0.f_2.u(composer, a, b, c, d);
    }

    public static String concatMessage(String prefix, float value, String suffix) {
        return V0.f_2.f(prefix, value, suffix);
    }
}
