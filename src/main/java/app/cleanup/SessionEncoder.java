/*
 * Singleton ValueEncoder. Its static setup nests ModelEvent-keyed maps four deep and passes them
 * to MathUtils.freeze. Encode passes its value to MathUtils.checkValue before casting the context
 * to EncoderContext.
 */
package app.cleanup;

import app.common.HashUtils;
import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.util.MathUtils;

// Leaf encoder; encode always throws.
public final class SessionEncoder implements ValueEncoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    static {
        // Tags 2, 3 and 4 wrap successive layers around the innermost ModelValueWrapper(1).
        MathUtils.freeze(HashUtils.mapOf(ModelEvent.class, HashUtils.tagged(HashUtils.mapOf(ModelEvent.class, HashUtils.tagged(HashUtils.mapOf(ModelEvent.class, HashUtils.tagged(HashUtils.mapOf(ModelEvent.class, new ModelValueWrapper(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object output) {
        MathUtils.checkValue(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
