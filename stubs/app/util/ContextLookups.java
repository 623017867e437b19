package app.util;

import android.content.Context;

/**
 * Stand-in for app.util.ContextLookups.lookup(Context), PermissionWorkLambda's kind 3 and above, which no creator
 * uses; what it did is unknown, so it is not reached here.
 */
public final class ContextLookups {
    private ContextLookups() {
    }

    public static Object lookup(Context context) {
        throw new UnsupportedOperationException("ContextLookups.lookup");
    }
}
