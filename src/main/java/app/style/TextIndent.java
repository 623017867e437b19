/*
 * Pairs the indent of a paragraph's first line with the indent of the following lines, each as a
 * packed long text unit. Default builds both from 0.sp. Equality compares each
 * field through TextUnitKt.a, while hashing combines the raw longs.
 */
package app.style;

import unit.TextUnitKt;

public final class TextIndent {
    public static final TextIndent Default = new TextIndent(androidx.compose.ui.unit.TextUnitKt.getSp(0), androidx.compose.ui.unit.TextUnitKt.getSp(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        if (!TextUnitKt.a(this.firstLine, textIndent.firstLine)) {
            return false;
        }
        return TextUnitKt.a(this.restLine, textIndent.restLine);
    }

    @Override
    public final int hashCode() {
        // firstLine is weighted by 31 and restLine added, so swapping the two values usually
        // changes the hash.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + TextUnitKt.d(this.firstLine) + ", restLine=" + TextUnitKt.d(this.restLine) + ")";
    }
}
