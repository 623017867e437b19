/*
 * Singleton ValueEncoder. Its static setup nests ModelEvent-keyed maps five deep and passes them
 * to MathUtils.freeze. Encode runs MathUtils.checkValue on its value and then casts the context to
 * EncoderContext.
 */
package app.cleanup;

import app.common.HashUtils;
import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.util.MathUtils;

// Leaf encoder; encode always throws.
public final class NestedTimingEncoder implements ValueEncoder {
    public static final NestedTimingEncoder INSTANCE = new NestedTimingEncoder();

    static {
        // Tags 2 through 5 wrap successive layers, innermost first, around ModelValueWrapper(1).
        MathUtils.freeze(HashUtils.mapOf(ModelEvent.class, HashUtils.tagged(HashUtils.mapOf(ModelEvent.class, HashUtils.tagged(HashUtils.mapOf(ModelEvent.class, HashUtils.tagged(HashUtils.mapOf(ModelEvent.class, HashUtils.tagged(HashUtils.mapOf(ModelEvent.class, new ModelValueWrapper(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object output) {
        MathUtils.checkValue(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
