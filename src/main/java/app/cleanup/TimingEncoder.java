/*
 * Singleton ValueEncoder. Its static setup nests ModelEvent-keyed maps two deep for
 * MathUtils.freeze. Encode checks its value with MathUtils.checkValue, then casts the context.
 */
package app.cleanup;

import app.common.HashUtils;
import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.util.MathUtils;

// Leaf encoder; encode always throws.
public final class TimingEncoder implements ValueEncoder {
    public static final TimingEncoder INSTANCE = new TimingEncoder();

    static {
        // Tag 2 wraps the one outer layer around the innermost ModelValueWrapper(1).
        MathUtils.freeze(HashUtils.mapOf(ModelEvent.class, HashUtils.tagged(HashUtils.mapOf(ModelEvent.class, new ModelValueWrapper(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object output) {
        MathUtils.checkValue(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
