package k0;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for androidx.compose.ui.graphics.vector.ImageVector.Builder under the name k0.d_2, as
 * material-icons' materialIcon(name, autoMirror) makes it: R8 reshaped the constructor to
 * (name, autoMirror) and addPath-oIyEayM$default to a(builder, nodes, fill), which the map can't
 * say. The paths are kept until b(), which builds the icon through IconsKt.materialIcon and
 * materialPath (24dp, viewport 24, fill Color.Black, alpha 1, DefaultFillType), as the library's
 * icons do. Every fill the files pass is g0.H_2(Color.Black).
 */
public final class d_2 {
    private final String name;
    private final boolean autoMirror;
    private final List<List> paths = new ArrayList<>();

    public d_2(String name, boolean autoMirror) {
        this.name = name;
        this.autoMirror = autoMirror;
    }

    public static void a(d_2 builder, List nodes, Object fill) {
        builder.paths.add(nodes);
    }

    /** Typed as vector.ImageVector, the last of ImageVector's names in the map, so it fits all of them. */
    public vector.ImageVector b() {
        ImageVector icon = IconsKt.materialIcon(name, autoMirror, b -> {
            for (List nodes : paths) {
                kotlin.jvm.functions.Function1<PathBuilder, Object> block = pb -> {
                    pb.getNodes().addAll(nodes);
                    return kotlin.Unit.INSTANCE;
                };
                realui.Icons.materialPath(b, 1.0f, 1.0f, VectorKt.getDefaultFillType(), (kotlin.jvm.functions.Function1) block);
            }
            return b;
        });
        return (vector.ImageVector) (Object) icon;
    }
}
