/*
 * Result holder pairing a FileEntry with its float score and a why string; equals, hashCode and
 * toString use all three.
 */
package app.trash;

import app.files.dao.FileEntry;

public final class SearchHit {
    public final FileEntry entry;
    public final float score;
    public final String why;

    public SearchHit(FileEntry entry, float score, String why) {
        this.entry = entry;
        this.score = score;
        this.why = why;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchHit)) {
            return false;
        }
        SearchHit searchHit = (SearchHit) other;
        // Float.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, unlike ==.
        return x4.k_2.a(this.entry, searchHit.entry) && Float.compare(this.score, searchHit.score) == 0 && x4.k_2.a(this.why, searchHit.why);
    }

    public final int hashCode() {
        // entry and why must be non-null, as their hashCode is called directly.
        return this.why.hashCode() + V0.f_2.a(this.score, this.entry.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Hit(entry=");
        sb.append(this.entry);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(", why=");
        return V0.f_2.k(sb, this.why, ")");
    }
}
