package k0;

import java.util.List;

/**
 * Adapter for androidx.compose.ui.graphics.vector.ImageVector.Builder under the name k0.d_2, as
 * material-icons' materialIcon(name, autoMirror) makes it: the same R8-reshaped builder as
 * vector.ImageVectorBuilder, which holds the code, with a(builder, nodes, fill) = addPath and b() = build.
 */
public final class d_2 extends vector.ImageVectorBuilder {
    public d_2(String name, boolean autoMirror) {
        super(name, autoMirror);
    }

    public static void a(d_2 builder, List nodes, Object fill) {
        addPath(builder, nodes, fill);
    }

    /** Typed as vector.ImageVector, the last of ImageVector's names in the map, so it fits all of them. */
    public vector.ImageVector b() {
        return build();
    }
}
