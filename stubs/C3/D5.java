package C3;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

/**
 * Adapter for navigation-compose NavGraphBuilderKt.composable$default under the name C3.D5:
 * a(builder, route, arguments, content, mask) is R8's reshaped form (deepLinks and the transitions
 * dropped, always defaulted), which the map can't say. Java can't call the synthetic $default, so
 * the defaults are applied here: mask bit 2 = arguments (emptyList); deepLinks are emptyList and the
 * transitions and sizeTransform null, their defaults (the files pass masks 126 and 124).
 */
public final class D5 {
    private D5() {
    }

    public static void a(NavGraphBuilder builder, String route, List arguments, Object content, int mask) {
        List args = (mask & 2) != 0 ? CollectionsKt.emptyList() : arguments;
        NavGraphBuilderKt.composable(builder, route, args, CollectionsKt.emptyList(), null, null, null, null, null,
                (Function4) content);
    }
}
