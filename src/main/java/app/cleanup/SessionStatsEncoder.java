/*
 * Singleton ValueEncoder. Its static setup nests ModelEvent-keyed maps three deep and hands them
 * to MathUtils.freeze. Encode passes its value to MathUtils.checkValue, then casts the context.
 */
package app.cleanup;

import app.common.HashUtils;
import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.util.MathUtils;

// Leaf encoder; encode always throws.
public final class SessionStatsEncoder implements ValueEncoder {
    public static final SessionStatsEncoder INSTANCE = new SessionStatsEncoder();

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
