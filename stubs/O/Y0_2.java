package O;

import androidx.compose.ui.graphics.vector.PathBuilder;
import java.util.List;

/**
 * Adapter for androidx.compose.ui.graphics.vector.PathBuilder under the name O.Y0_2: R8 merged the
 * class horizontally, so its constructor takes a class id (always 2 here), which the map can't say.
 * Each method hands on to a real PathBuilder; j_2 is its node list (the real private _nodes, the
 * same list getNodes() returns).
 */
public final class Y0_2 {
    private final PathBuilder builder = new PathBuilder();
    public final List j_2 = builder.getNodes();

    public Y0_2(int classId) {
    }

    public Y0_2 d() { builder.close(); return this; }
    public Y0_2 e(float x1, float y1, float x2, float y2, float x3, float y3) { builder.curveTo(x1, y1, x2, y2, x3, y3); return this; }
    public Y0_2 f(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); return this; }
    public Y0_2 g(float x) { builder.horizontalLineTo(x); return this; }
    public Y0_2 h(float dx) { builder.horizontalLineToRelative(dx); return this; }
    public Y0_2 i(float x, float y) { builder.lineTo(x, y); return this; }
    public Y0_2 j(float dx, float dy) { builder.lineToRelative(dx, dy); return this; }
    public Y0_2 k(float x, float y) { builder.moveTo(x, y); return this; }
    public Y0_2 l(float x1, float y1, float x2, float y2) { builder.reflectiveCurveTo(x1, y1, x2, y2); return this; }
    public Y0_2 m(float dx1, float dy1, float dx2, float dy2) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); return this; }
    public Y0_2 o(float y) { builder.verticalLineTo(y); return this; }
    public Y0_2 p(float dy) { builder.verticalLineToRelative(dy); return this; }
}
