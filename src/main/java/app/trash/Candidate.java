/*
 * Immutable description of a cleanup candidate: path, display name, size, kind, reason, preselect
 * flag, date, directory flag, group number and isBest flag. The constructor replaces some
 * arguments with defaults chosen by a bit mask, and equals, hashCode and toString cover all ten
 * fields.
 */
package app.trash;

import kotlin.jvm.internal.Intrinsics;
import A3.P_2;
import V0.f_2;
import support.numbers.HashUtils;

public final class Candidate {
    public final String path;
    public final String name;
    public final long size;
    public final String kind;
    public final String reason;
    public final boolean preselect;
    public final long date;
    public final boolean isDir;
    public final int group;
    public final boolean isBest;

    /**
     * mask is not stored data. Only bits 6 to 9 are read; all other bits are ignored.
     */
    public Candidate(String path, String name, long size, String kind, String reason, boolean preselect, long date, boolean isDir, int group, boolean isBest, int mask) {
        // path, name, kind and reason are checked. size and preselect are stored as given and have
        // no default bit.
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(reason, "reason");
        // bits in mask select the default value for the trailing parameters
        long dateVal = (mask & (1 << 6)) != 0 ? 0L : date;
        boolean isDirVal = (mask & (1 << 7)) != 0 ? false : isDir;
        int groupVal = (mask & (1 << 8)) != 0 ? -1 : group;
        boolean isBestVal = (mask & (1 << 9)) != 0 ? false : isBest;
        this.path = path;
        this.name = name;
        this.size = size;
        this.kind = kind;
        this.reason = reason;
        this.preselect = preselect;
        this.date = dateVal;
        this.isDir = isDirVal;
        this.group = groupVal;
        this.isBest = isBestVal;
    }

    /**
     * Fields are compared in declaration order, stopping at the first mismatch. Every field
     * compared here also feeds hashCode, so equal candidates always hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Candidate)) {
            return false;
        }
        Candidate candidate = (Candidate) other;
        if (!Intrinsics.areEqual(this.path, candidate.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, candidate.name)) {
            return false;
        }
        if (this.size != candidate.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, candidate.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, candidate.reason)) {
            return false;
        }
        if (this.preselect != candidate.preselect) {
            return false;
        }
        if (this.date != candidate.date) {
            return false;
        }
        if (this.isDir != candidate.isDir) {
            return false;
        }
        if (this.group != candidate.group) {
            return false;
        }
        return this.isBest == candidate.isBest;
    }

    @Override
    public final int hashCode() {
        // Folds path, name, size, kind, reason, preselect, date, isDir and group with multiplier
        // 31, working from the innermost call outward, then adds Boolean.hashCode(isBest).
        return Boolean.hashCode(this.isBest) + HashUtils.hashInt(this.group, f_2.d(f_2.c(f_2.d(P_2.c(this.reason, P_2.c(this.kind, f_2.c(P_2.c(this.name, this.path.hashCode() * 31, 31), 31, this.size), 31), 31), 31, this.preselect), 31, this.date), 31, this.isDir), 31);
    }

    @Override
    public final String toString() {
        return "Candidate(path=" + this.path + ", name=" + this.name + ", size=" + this.size + ", kind=" + this.kind + ", reason=" + this.reason + ", preselect=" + this.preselect + ", date=" + this.date + ", isDir=" + this.isDir + ", group=" + this.group + ", isBest=" + this.isBest + ")";
    }
}
