package r8;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

/**
 * Adapter for z.f_2.d(scope, content): R8 reshaped LazyListScope.item(key, contentType, content) into a static helper
 * without the key and contentType, which the app never passes. The map's redirect line under z.f_2 sends the calls here.
 */
public final class LazyListItems {
    private LazyListItems() {
    }

    public static void item(LazyListScope scope, Function3 content) {
        scope.item(null, null, content);
    }
}
