/*
 * Applies a DrawStyle to text whenever the platform asks the span to update its TextPaint. A Fill
 * style switches the paint to solid fill. A Stroke switches it to stroke mode and copies its
 * width, miter, join and cap onto the paint, then clears any path effect.
 */
package text.style;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import g0.A_2;

import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;

import i0.Stroke;

import kotlin.jvm.internal.Intrinsics;

public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final DrawStyle style;

    public PaintStyleSpan(DrawStyle drawStyle) {
        this.style = drawStyle;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // A null paint is ignored. A style that is neither Fill nor a Stroke leaves the paint
        // untouched.
        if (textPaint != null) {
            Fill fill = Fill.INSTANCE;
            DrawStyle drawStyle = this.style;
            if (Intrinsics.areEqual(drawStyle, fill)) {
                textPaint.setStyle(Paint.Style.FILL);
            } else if (drawStyle instanceof Stroke) {
                textPaint.setStyle(Paint.Style.STROKE);
                textPaint.setStrokeWidth(((Stroke) drawStyle).width);
                textPaint.setStrokeMiter(((Stroke) drawStyle).miter);
                int join = ((Stroke) drawStyle).join;
                // Join codes are tested against 0, 1 and 2 for MITER, ROUND and BEVEL, and a code
                // none of the checks accepts falls back to MITER. Cap codes on the next lines fall
                // back to BUTT the same way.
                textPaint.setStrokeJoin(A_2.p(join, 0) ? Paint.Join.MITER : A_2.p(join, 1) ? Paint.Join.ROUND : A_2.p(join, 2) ? Paint.Join.BEVEL : Paint.Join.MITER);
                int cap = ((Stroke) drawStyle).cap;
                textPaint.setStrokeCap(A_2.o(cap, 0) ? Paint.Cap.BUTT : A_2.o(cap, 1) ? Paint.Cap.ROUND : A_2.o(cap, 2) ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                ((Stroke) drawStyle).getClass();
                // Resets the path effect so nothing set earlier on this paint carries into the
                // stroke.
                textPaint.setPathEffect(null);
            }
        }
    }
}
