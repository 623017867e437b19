/*
 * Singleton foreground with the ColorKt.g color, no brush and a NaN alpha, returned by createStyle
 * for a null brush or a resulting ColorKt.g color.
 */
package app.style;

import androidx.compose.ui.graphics.Brush;
import graphics.ColorKt;

public final class UnspecifiedStyle implements TextForegroundStyle {
    public static final UnspecifiedStyle Unspecified = new UnspecifiedStyle();

    @Override
    public final long getColor() {
        return ColorKt.g;
    }

    @Override
    public final Brush getBrush() {
        return null;
    }

    @Override
    public final float getAlpha() {
        return Float.NaN;
    }
}
