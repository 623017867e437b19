/*
 * An immutable value that pairs a FileEntry with a relative destination path. equals, hashCode and
 * toString all cover both fields, so two moves are equal only when the entry and the destination
 * both match.
 */
package app.trash;

import app.files.dao.FileEntry;

public final class PlannedMove {
    public final FileEntry entry;
    public final String destRel;

    public PlannedMove(FileEntry entry, String destRel) {
        x4.k_2.f("destRel", destRel);
        this.entry = entry;
        this.destRel = destRel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlannedMove)) {
            return false;
        }
        PlannedMove move = (PlannedMove) other;
        return x4.k_2.a(this.entry, move.entry) && x4.k_2.a(this.destRel, move.destRel);
    }

    @Override
    public final int hashCode() {
        // The result is the entry hash times 31 plus the destination hash, which stays consistent
        // with equals over the same two fields.
        return this.destRel.hashCode() + (this.entry.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PlannedMove(entry=" + this.entry + ", destRel=" + this.destRel + ")";
    }
}
