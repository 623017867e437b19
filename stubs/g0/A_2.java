package g0;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * Adapter for an R8-merged ui-graphics class under the name g0.A_2, which stands for several
 * library classes at once, so the map can't say it: a = RectangleShapeKt.RectangleShape,
 * b(int) / c(long) = ColorKt.Color, k / m / o / p = BlendMode / FilterQuality / StrokeCap /
 * StrokeJoin.equals-impl0, w = ColorKt.toArgb-8_81llA.
 */
public final class A_2 {
    public static final T3.b_2 a = (T3.b_2) (Object) RectangleShapeKt.getRectangleShape();

    private A_2() {
    }

    public static long b(int argb) { return ColorKt.Color(argb); }
    public static long c(long argb) { return ColorKt.Color(argb); }
    public static boolean k(int a, int b) { return realui.BlendMode.equals(a, b); }
    public static boolean m(int a, int b) { return realui.FilterQuality.equals(a, b); }
    public static boolean o(int a, int b) { return realui.StrokeCap.equals(a, b); }
    public static boolean p(int a, int b) { return realui.StrokeJoin.equals(a, b); }
    public static int w(long color) { return realui.ColorKt.toArgb(color); }
}
