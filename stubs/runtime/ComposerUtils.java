package runtime;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * Adapter for the invented name runtime.ComposerUtils, the files' name for the merged runtime facade O.s_2 (see
 * there): setNode is Updater.set-impl (Java can't name it), invalidNodeState is ComposablesKt.invalidApplier and
 * updateChangedFlags is RecomposeScopeImplKt.updateChangedFlags.
 */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static void setNode(Composer composer, Object value, Function2 block) {
        O.s_2.T(composer, value, block);
    }

    public static void invalidNodeState() {
        ComposablesKt.invalidApplier();
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
