/*
 * Maps a brush and an optional alpha to a foreground style: null gives the shared Unspecified, a
 * SolidColor gives a ColorStyle, and a ShaderBrush gives a BrushStyle with the alpha unchanged.
 */
package app.style;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import errors.NoWhenBranchMatchedException;
import g0.p_2;
import graphics.SolidColor;

public final class TextForegroundStyleKt {
    public static final TextForegroundStyle createStyle(Brush brush, float alpha) {
        long color;
        TextForegroundStyle textForegroundStyle;
        if (brush == null) {
            return UnspecifiedStyle.Unspecified;
        }
        if (brush instanceof SolidColor) {
            SolidColor solidColor = (SolidColor) brush;
            // NaN or an alpha of 1 or more keeps the solid color as is; an alpha of 0.5 instead
            // passes p_2.d of the color times 0.5 into p_2.b.
            if (Float.isNaN(alpha) || alpha >= 1.0f) {
                color = solidColor.a;
            } else {
                color = p_2.b(p_2.d(solidColor.a) * alpha, solidColor.a);
            }
            // Needed because the ColorStyle constructor throws on this value.
            if (color == p_2.g) {
                textForegroundStyle = UnspecifiedStyle.Unspecified;
            } else {
                textForegroundStyle = new ColorStyle(color);
            }
            return textForegroundStyle;
        }
        if (brush instanceof ShaderBrush) {
            return new BrushStyle((ShaderBrush) brush, alpha);
        }
        throw new NoWhenBranchMatchedException(0);
    }
}
