package F4;

import app.text.TextPattern;

/**
 * Adapter for kotlin.text.Regex under the name F4.h_2: the files read its private field nativePattern
 * as `pattern`, which the map can't say; see app.text.TextPattern, which holds the code.
 */
public final class h_2 extends TextPattern {
    public h_2(String pattern) {
        super(pattern);
    }
}
