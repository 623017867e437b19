/*
 * Wraps one packed long color as a text foreground with no brush, and takes its alpha from
 * ColorKt.d of that color. Construction rejects the ColorKt.g value, so every instance holds some
 * other color.
 */
package app.style;

import androidx.compose.ui.graphics.Brush;
import graphics.ColorKt;

public final class ColorStyle implements TextForegroundStyle {
    public final long color;

    public ColorStyle(long color) {
        // The field is set before the check, but the throw means no instance holding ColorKt.g is
        // ever returned.
        this.color = color;
        if (color == ColorKt.g) {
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
        return ColorKt.d(this.color);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        return ColorKt.c(this.color, ((ColorStyle) obj).color);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + ColorKt.i(this.color) + ')';
    }
}
