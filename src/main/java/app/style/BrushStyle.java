/*
 * Holds a shader brush and an alpha as a text foreground, and always reports the p_2.g value
 * as its color. Equality and hashing use both fields, so two styles built from equal brushes and
 * the same alpha are interchangeable as keys.
 */
package app.style;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import g0.p_2;
import kotlin.jvm.internal.Intrinsics;
import util.MathUtils;

public final class BrushStyle implements TextForegroundStyle {

    public final ShaderBrush brush;
    /**
     * Stored as given with no clamping; createStyle passes its alpha through unchanged, NaN
     * included.
     */
    public final float alpha;

    public BrushStyle(ShaderBrush shaderBrush, float alpha) {
        this.brush = shaderBrush;
        this.alpha = alpha;
    }

    @Override
    public final long getColor() {
        return p_2.g;
    }

    @Override
    public final Brush getBrush() {
        return this.brush;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushStyle)) {
            return false;
        }
        BrushStyle brushStyle = (BrushStyle) obj;
        if (!Intrinsics.areEqual(this.brush, brushStyle.brush)) {
            return false;
        }
        // Float.compare treats two NaN alphas as equal, unlike ==, which keeps equals consistent
        // with Float.hashCode.
        return Float.compare(this.alpha, brushStyle.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.alpha) + (this.brush.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BrushStyle(value=");
        sb.append(this.brush);
        sb.append(", alpha=");
        return MathUtils.appendAndClose(sb, this.alpha, ')');
    }
}
