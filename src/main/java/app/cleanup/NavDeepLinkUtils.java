/*
 * Navigation helpers. They build a deep-link URI string from a route, turn a resource id into
 * readable text, and produce a Sequence seeded with a NavDestination and stepped by
 * DestinationParents.PARENT.
 */
package app.cleanup;

import android.content.Context;
import android.content.res.Resources;
import androidx.navigation.NavDestination;
import app.navigation.DestinationParents;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class NavDeepLinkUtils {
    public static String createRoute(String route) {
        // A null route gives an empty string, not a bare prefix.
        if (route != null) {
            return "android-app://androidx.navigation/".concat(route);
        }
        return "";
    }

    public static String getDisplayName(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Ids at or below 16777215 (0xFFFFFF, nothing above the low 24 bits) are returned as
        // decimal text without a Resources lookup, so 42 gives "42". Larger ids whose lookup
        // throws NotFoundException fall back to decimal text the same way.
        if (resId <= 16777215) {
            return String.valueOf(resId);
        }
        try {
            String resourceName = context.getResources().getResourceName(resId);
            Intrinsics.checkNotNullExpressionValue(resourceName, "try {\n                co….toString()\n            }");
            return resourceName;
        } catch (Resources.NotFoundException unused) {
            return String.valueOf(resId);
        }
    }

    public static Sequence getHierarchy(NavDestination destination) {
        Intrinsics.checkNotNullParameter(destination, "<this>");
        return SequencesKt.generateSequence(destination, DestinationParents.PARENT);
    }
}
