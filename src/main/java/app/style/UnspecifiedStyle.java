/*
 * Singleton foreground with the p_2.g color, no brush and a NaN alpha, returned by createStyle
 * for a null brush or a resulting p_2.g color.
 */
package app.style;

import androidx.compose.ui.graphics.Brush;
import g0.p_2;

public final class UnspecifiedStyle implements TextForegroundStyle {
    public static final UnspecifiedStyle Unspecified = new UnspecifiedStyle();

    @Override
    public final long getColor() {
        return p_2.g;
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
