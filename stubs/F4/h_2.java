package F4;

import java.util.regex.Pattern;
import kotlin.text.Regex;

/**
 * Adapter for kotlin.text.Regex under the name F4.h_2: the files read its private field nativePattern
 * as `pattern`, which the map can't say; matches hands on.
 */
public final class h_2 {
    public final Pattern pattern;
    private final Regex regex;

    public h_2(String pattern) {
        this.regex = new Regex(pattern);
        this.pattern = regex.toPattern();
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    public Regex toRegex() {
        return regex;
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
