package runtime;

import java.util.List;

/**
 * Adapter for androidx.compose.ui.graphics.vector.PathBuilder under the invented name
 * runtime.PathBuilder (the same R8-merged class as O.Y0_2, whose constructor takes a class id).
 * The invented method names are not all the real ones; each hands on to the call that the Sync
 * icon's path data ("...c0,4.42 3.58,8 8,8v3l4,-4 -4,-4v3z", "C19.54,15.03 20,13.57 20,12") shows:
 * relativeLineTo = lineToRelative, relativeCurveTo = curveToRelative, the six-float arcTo = curveTo,
 * relativeVerticalLineTo = verticalLineToRelative ("v3").
 */
public final class PathBuilder {
    private final androidx.compose.ui.graphics.vector.PathBuilder builder = new androidx.compose.ui.graphics.vector.PathBuilder();
    public final List nodes = builder.getNodes();

    public PathBuilder(int classId) {
    }

    public PathBuilder close() { builder.close(); return this; }
    public PathBuilder moveTo(float x, float y) { builder.moveTo(x, y); return this; }
    public PathBuilder lineTo(float x, float y) { builder.lineTo(x, y); return this; }
    public PathBuilder relativeLineTo(float dx, float dy) { builder.lineToRelative(dx, dy); return this; }
    public PathBuilder relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); return this; }
    public PathBuilder arcTo(float x1, float y1, float x2, float y2, float x3, float y3) { builder.curveTo(x1, y1, x2, y2, x3, y3); return this; }
    public PathBuilder relativeVerticalLineTo(float dy) { builder.verticalLineToRelative(dy); return this; }
}
