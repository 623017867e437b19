/*
 * Value object pairing a path with a long at. Equality, hashing and text form all use both fields.
 */
package app.files.dao;

import kotlin.jvm.internal.Intrinsics;

public final class KeepEntry {
    public final long at;
    public final String path;

    public KeepEntry(String path, long at) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.at = at;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeepEntry)) {
            return false;
        }
        KeepEntry keepEntry = (KeepEntry) obj;
        if (!Intrinsics.areEqual(this.path, keepEntry.path)) {
            return false;
        }
        if (this.at != keepEntry.at) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The path hash is scaled by 31 before the hash of at is added. For example, a path hash
        // of 2 and an at of 5 give 62 + 5 = 67.
        return Long.hashCode(this.at) + (this.path.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "KeepEntry(path=" + this.path + ", at=" + this.at + ')';
    }
}
