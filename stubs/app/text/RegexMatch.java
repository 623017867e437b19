package app.text;

import java.util.regex.Matcher;

/**
 * Adapter for kotlin.text.MatcherMatchResult (file-private in the stdlib, so Java can't name it) under
 * the name app.text.RegexMatch: built on a matcher that has just found a match; groupValues as in Kotlin.
 */
public final class RegexMatch {
    private final Matcher matcher;
    private final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public java.util.List groupValues() {
        return new GroupValueList(matcher.toMatchResult());
    }
}
