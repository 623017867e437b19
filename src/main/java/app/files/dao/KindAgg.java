/*
 * Value object for one aggregate row, made of a kind, a source, a long total and an int count. It
 * is compared field by field in that order, and its text form prints the count as n.
 */
package app.files.dao;

import A3.P_2;

import V0.f_2;

import kotlin.jvm.internal.Intrinsics;

public final class KindAgg {
    public final int count;
    public final String kind;
    public final String source;
    public final long total;

    public KindAgg(String kind, String source, long total, int count) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(source, "source");
        this.kind = kind;
        this.source = source;
        this.total = total;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KindAgg)) {
            return false;
        }
        KindAgg kindAgg = (KindAgg) obj;
        if (!Intrinsics.areEqual(this.kind, kindAgg.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, kindAgg.source)) {
            return false;
        }
        if (this.total != kindAgg.total) {
            return false;
        }
        if (this.count != kindAgg.count) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int kindHash = this.kind.hashCode() * 31;
        // Kind, source and total are folded together through P_2.c and f_2.c with 31 as the
        // multiplier at each step. The count's hash is then added unscaled.
        int partialHash = f_2.c(P_2.c(this.source, kindHash, 31), 31, this.total);
        return Integer.hashCode(this.count) + partialHash;
    }

    @Override
    public final String toString() {
        return "KindAgg(kind=" + this.kind + ", source=" + this.source + ", total=" + this.total + ", n=" + this.count + ')';
    }
}
