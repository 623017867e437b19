/*
 * Navigation helpers. They build a deep-link URI string from a route, turn a resource id into
 * readable text, and produce a LazySequence seeded with a Destination and stepped by
 * DestinationParents.PARENT.
 */
package app.cleanup;

import android.content.Context;
import android.content.res.Resources;
import app.navigation.Destination;
import app.navigation.DestinationParents;
import app.sequences.LazySequence;
import app.sequences.LazySequences;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavDeepLinkUtils {
    public static String toDeepLinkUri(String str) {
        // A null route gives an empty string, not a bare prefix.
        if (str != null) {
            return "android-app://androidx.navigation/".concat(str);
        }
        return "";
    }

    public static String getResourceIdName(Context context, int resId) {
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

    public static LazySequence toGraphRoute(Destination destination) {
        Intrinsics.checkNotNullParameter(destination, "<this>");
        return LazySequences.generate(destination, DestinationParents.PARENT);
    }
}
