package vector;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for androidx.compose.ui.graphics.vector.ImageVector.Builder under the invented name
 * vector.ImageVectorBuilder (the same R8-reshaped builder as k0.d_2): constructor (name, autoMirror),
 * static addPath(builder, nodes, fill) for addPath-oIyEayM$default, build(). It builds through
 * IconsKt.materialIcon and materialPath (24dp, fill Color.Black), as the library's icons do.
 */
public class ImageVectorBuilder {
    private final String name;
    private final boolean autoMirror;
    private final List<List> paths = new ArrayList<>();

    public ImageVectorBuilder(String name, boolean autoMirror) {
        this.name = name;
        this.autoMirror = autoMirror;
    }

    public static void addPath(ImageVectorBuilder builder, List nodes, Object fill) {
        builder.paths.add(nodes);
    }

    public ImageVector build() {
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
        return (ImageVector) icon;
    }
}
