package app.text;

import kotlin.text.StringsKt;

/**
 * Adapter for kotlin.text.ScreenFloatValueRegEx.value (file-private, and gone from stdlib 2.2) under the
 * name app.text.FloatPatterns: the files inlined String.toFloatOrNull, so `matches` asks toFloatOrNull.
 */
public final class FloatPatterns {
    public static final FloatText value = new FloatText();

    private FloatPatterns() {
    }

    /** Stands for the regex object; matches is true where Kotlin's toFloatOrNull parses the text. */
    public static final class FloatText {
        private FloatText() {
        }

        public boolean matches(CharSequence input) {
            return StringsKt.toFloatOrNull(input.toString()) != null;
        }
    }
}
