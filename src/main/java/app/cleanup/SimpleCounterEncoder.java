/*
 * Singleton ValueEncoder. Its static setup hands MathUtils.freeze a single untagged
 * ModelEvent-keyed map holding ModelValueWrapper(1). Encode runs MathUtils.checkValue on its value
 * and then casts the context.
 */
package app.cleanup;

import app.common.HashUtils;
import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.util.MathUtils;

// Leaf encoder; encode always throws.
public final class SimpleCounterEncoder implements ValueEncoder {
    public static final SimpleCounterEncoder INSTANCE = new SimpleCounterEncoder();

    static {
        MathUtils.freeze(HashUtils.mapOf(ModelEvent.class, new ModelValueWrapper(1)));
    }

    @Override
    public final void encode(Object value, Object output) {
        MathUtils.checkValue(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
