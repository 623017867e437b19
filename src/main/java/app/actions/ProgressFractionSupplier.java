/*
 * Wraps a fixed fraction as a zero-argument function that returns it boxed as a Float on every
 * call.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressFractionSupplier extends Lambda implements Function0 {
    public final float fraction;

    public ProgressFractionSupplier(float fraction) {
        super(0);
        this.fraction = fraction;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(fraction);
    }
}
