package app.text;

import java.util.regex.Pattern;
import kotlin.text.Regex;

/**
 * Adapter for kotlin.text.Regex under the name app.text.TextPattern (and the base of F4.h_2): the files
 * read its private field nativePattern as `pattern`, which the map can't say; matches hands on.
 */
public class TextPattern {
    public final Pattern pattern;
    private final Regex regex;

    public TextPattern(String pattern) {
        this.regex = new Regex(pattern);
        this.pattern = regex.toPattern();
    }

    public final boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    public final Regex toRegex() {
        return regex;
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
