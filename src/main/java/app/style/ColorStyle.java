/*
 * Wraps one packed long color as a text foreground with no brush, and takes its alpha from
 * p_2.d of that color. Construction rejects the p_2.g value, so every instance holds some
 * other color.
 */
package app.style;

import androidx.compose.ui.graphics.Brush;
import g0.p_2;

public final class ColorStyle implements TextForegroundStyle {
    public final long color;

    public ColorStyle(long color) {
        // The field is set before the check, but the throw means no instance holding p_2.g is
        // ever returned.
        this.color = color;
        if (color == p_2.g) {
            throw new IllegalArgumentException("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.".toString());
        }
    }

    @Override
    public final long getColor() {
        return this.color;
    }

    @Override
    public final Brush getBrush() {
        return null;
    }

    @Override
    public final float getAlpha() {
        return p_2.d(this.color);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        return p_2.c(this.color, ((ColorStyle) obj).color);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + p_2.i(this.color) + ')';
    }
}
