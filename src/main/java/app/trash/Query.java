/*
 * Holds a parsed search: the free terms, date windows, kinds, sources, an optional hours value, a
 * weekend flag, an optional big flag and the understood list. Equality, hashing and toString cover
 * all eight fields, so two queries match only when every part matches.
 */
package app.trash;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class Query {
    public final List<String> terms;
    public final List<kotlin.ranges.LongRange> windows;
    public final Set<String> kinds;
    public final Set<String> sources;
    public final C4.d_2 hours;
    public final boolean weekend;
    public final Boolean big;
    public final List<String> understood;

    /**
     * The collections are stored by reference. Later changes to the caller's lists or sets
     * therefore show through and also change equals and hashCode.
     */
    public Query(List<String> terms, ArrayList<kotlin.ranges.LongRange> windows, HashSet<String> kinds, HashSet<String> sources, C4.d_2 hours, boolean weekend, Boolean big, List<String> understood) {
        this.terms = terms;
        this.windows = windows;
        this.kinds = kinds;
        this.sources = sources;
        this.hours = hours;
        this.weekend = weekend;
        this.big = big;
        this.understood = understood;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Query)) {
            return false;
        }
        Query query = (Query) other;
        return x4.k_2.a(this.terms, query.terms) && x4.k_2.a(this.windows, query.windows) && x4.k_2.a(this.kinds, query.kinds) && x4.k_2.a(this.sources, query.sources) && x4.k_2.a(this.hours, query.hours) && this.weekend == query.weekend && x4.k_2.a(this.big, query.big) && x4.k_2.a(this.understood, query.understood);
    }

    @Override
    public final int hashCode() {
        // The four collections feed a 31-multiplier chain. They must not be null, or hashCode
        // throws.
        int hash = (this.sources.hashCode() + ((this.kinds.hashCode() + ((this.windows.hashCode() + (this.terms.hashCode() * 31)) * 31)) * 31)) * 31;
        C4.d_2 hours = this.hours;
        // hours is allowed to be null and then adds 0. The weekend flag is folded in through
        // V0.f_2.d.
        int withWeekend = V0.f_2.d((hash + (hours == null ? 0 : hours.hashCode())) * 31, 31, this.weekend);
        Boolean big = this.big;
        // A null big adds 0, so a query without a big value hashes differently from one where big
        // is set to FALSE.
        return this.understood.hashCode() + ((withWeekend + (big == null ? 0 : big.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Query(terms=" + this.terms + ", windows=" + this.windows + ", kinds=" + this.kinds + ", sources=" + this.sources + ", hours=" + this.hours + ", weekend=" + this.weekend + ", big=" + this.big + ", understood=" + this.understood + ")";
    }
}
