/*
 * Writes an EventCountRecord through an EncoderContext as three named fields. Each field is paired
 * with a static EncodedField descriptor, built once when the class loads. Each descriptor holds
 * the MathUtils.frozenCopy of a ModelEvent-keyed map with ModelValueWrapper 1, 2 or 3, in the same
 * order as the fields.
 */
package app.cleanup;

import app.common.HashUtils;
import app.encoding.EncodedField;
import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.util.MathUtils;

import java.io.IOException;

// Leaf encoder for EventCountRecord: three fields
public final class LogEventEncoder implements ValueEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final EncodedField logEventKeyDescriptor;
    public static final EncodedField eventCountDescriptor;
    public static final EncodedField inferenceDurationStatsDescriptor;

    static {
        logEventKeyDescriptor = new EncodedField("logEventKey", MathUtils.frozenCopy(HashUtils.mapOf(ModelEvent.class, new ModelValueWrapper(1))));
        eventCountDescriptor = new EncodedField("eventCount", MathUtils.frozenCopy(HashUtils.mapOf(ModelEvent.class, new ModelValueWrapper(2))));
        inferenceDurationStatsDescriptor = new EncodedField("inferenceDurationStats", MathUtils.frozenCopy(HashUtils.mapOf(ModelEvent.class, new ModelValueWrapper(3))));
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // A wrong record or context type fails here with ClassCastException. Fields are added in
        // the order logEventKey, eventCount, inferenceDurationStats, matching the wrapper numbers
        // 1, 2, 3.
        EventCountRecord record = (EventCountRecord) value;
        EncoderContext context = (EncoderContext) output;
        LogEventKey key = record.logEventKey;
        context.add(logEventKeyDescriptor, key);
        context.add(eventCountDescriptor, record.eventCount);
        context.add(inferenceDurationStatsDescriptor, record.inferenceDurationStats);
    }
}
