package k0;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for androidx.compose.ui.graphics.vector.ImageVector.Builder under the name k0.d_2, as
 * material-icons' materialIcon(name, autoMirror) makes it, R8-reshaped: constructor (name, autoMirror),
 * static a(builder, nodes, fill) for addPath-oIyEayM$default, b() for build(). It builds through
 * IconsKt.materialIcon and materialPath (24dp, fill Color.Black), as the library's icons do.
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

    /** Typed as k0.e_2, ImageVector's name in the map. */
    public e_2 b() {
        Object icon = IconsKt.materialIcon(name, autoMirror, b -> {
            for (List nodes : paths) {
                kotlin.jvm.functions.Function1<PathBuilder, Object> block = pb -> {
                    pb.getNodes().addAll(nodes);
                    return kotlin.Unit.INSTANCE;
                };
                realui.Icons.materialPath(b, 1.0f, 1.0f, VectorKt.getDefaultFillType(), (kotlin.jvm.functions.Function1) block);
            }
            return b;
        });
        return (e_2) icon;
    }
}
