/*
 * Applies a brush and an opacity to text. The alpha is clamped and scaled onto the TextPaint, and
 * the shader comes from a derived state held by the span, so it is only recomputed when the state
 * it reads changes.
 */
package text.style;

import A3.u3_2;

import app.ui.memories.FunctionAdapter;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import O.W_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import f0.f_2;

import g0.D_2;

import z4.a_2;

public final class BrushAlphaSpan extends CharacterStyle implements UpdateAppearance {
    public final float alpha;
    public final D_2 brush;
    public final MutableState valueState;
    public final State shader;

    public BrushAlphaSpan(D_2 brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.valueState = SnapshotStateKt.mutableStateOf(new f_2(f_2.c), W_2.n);
        this.shader = SnapshotStateKt.derivedStateOf(new FunctionAdapter(17, this));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        float alpha = this.alpha;
        // NaN means leave the paint's alpha as it is. Otherwise the value is clamped to 0..1
        // before scaling, so 1.4 is treated as 1 and -0.2 as 0.
        if (!Float.isNaN(alpha)) {
            textPaint.setAlpha(a_2.b(u3_2.e(alpha, 0.0f, 1.0f) * 255));
        }
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
