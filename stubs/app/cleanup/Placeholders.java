package app.cleanup;

import androidx.room.util.StringUtil;

/**
 * Adapter for androidx.room.util.StringUtil under the name app.cleanup.Placeholders:
 * append(count, builder) = appendPlaceholders(builder, count) with its arguments swapped, which the
 * map can't say.
 */
public final class Placeholders {
    private Placeholders() {
    }

    public static void append(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
