/*
 * Immutable record of one trash entry: its path, byte size, kind, reason text and a directory
 * flag. The constructor checks the three strings, and equals and hashCode both cover all five
 * fields, so instances can serve as keys in hash-based collections.
 */
package app.trash;

import kotlin.jvm.internal.Intrinsics;
import V0.f_2;
import A3.P_2;

public final class TrashItem {
    public final String path;
    public final long size;
    public final String kind;
    public final String reason;
    public final boolean isDir;

    public TrashItem(String path, long size, String kind, String reason, boolean isDir) {
        // Only the reference fields go through Intrinsics.checkNotNullParameter; size and isDir are
        // primitives and accept any value, including a negative size.
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.path = path;
        this.size = size;
        this.kind = kind;
        this.reason = reason;
        this.isDir = isDir;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrashItem)) {
            return false;
        }
        TrashItem trashItem = (TrashItem) other;
        if (!Intrinsics.areEqual(this.path, trashItem.path)) {
            return false;
        }
        if (this.size != trashItem.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, trashItem.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, trashItem.reason)) {
            return false;
        }
        return this.isDir == trashItem.isDir;
    }

    @Override
    public final int hashCode() {
        // The hash is built in field order path, size, kind, reason, folding in each step with
        // multiplier 31; isDir is added last through Boolean.hashCode, which gives 1231 or 1237.
        int hash = f_2.c(this.path.hashCode() * 31, 31, this.size);
        return Boolean.hashCode(this.isDir) + P_2.c(this.reason, P_2.c(this.kind, hash, 31), 31);
    }

    @Override
    public final String toString() {
        return "TrashItem(path=" + this.path + ", size=" + this.size + ", kind=" + this.kind + ", reason=" + this.reason + ", isDir=" + this.isDir + ")";
    }
}
