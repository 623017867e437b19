package r8;

import androidx.compose.foundation.lazy.grid.GridItemSpan;

/**
 * Adapter for `new A.d_2(packedValue)`: R8 boxed a GridItemSpan from its packed long with the value class's box-impl,
 * which Java source can't name; the map's `<init>` redirect line under A.d_2 sends the calls here.
 */
public final class GridSpans {
    private GridSpans() {
    }

    public static Object box(long packedValue) {
        try {
            return GridItemSpan.class.getMethod("box-impl", long.class).invoke(null, packedValue);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
