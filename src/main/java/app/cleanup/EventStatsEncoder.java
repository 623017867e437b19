/*
 * Singleton ValueEncoder. Its static setup nests ModelEvent-keyed maps three deep and gives them
 * to MathUtils.freeze. Encode runs MathUtils.checkValue on its value and then casts the context to
 * EncoderContext.
 */
package app.cleanup;

import app.common.HashUtils;
import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.util.MathUtils;

// Leaf encoder; encode always throws.
public final class EventStatsEncoder implements ValueEncoder {
    public static final EventStatsEncoder INSTANCE = new EventStatsEncoder();

    static {
        // Tags 2 and 3 wrap the outer layers around ModelValueWrapper(1).
        MathUtils.freeze(HashUtils.mapOf(ModelEvent.class, HashUtils.tagged(HashUtils.mapOf(ModelEvent.class, HashUtils.tagged(HashUtils.mapOf(ModelEvent.class, new ModelValueWrapper(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object output) {
        MathUtils.checkValue(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
