/*
 * Value holder pairing a year with its items, equal only when both the year and the lists are
 * equal.
 */
package app.trash;

import app.files.dao.FileEntry;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MemoryYear {
    public final int year;
    public final List<FileEntry> items;

    public MemoryYear(int year, List<FileEntry> items) {
        this.year = year;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryYear)) {
            return false;
        }
        MemoryYear memoryYear = (MemoryYear) other;
        if (this.year != memoryYear.year) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, memoryYear.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is year*31 plus the list's hash: year 2020 with an empty list gives 62620 + 1 =
        // 62621.
        int yearHash = Integer.hashCode(this.year) * 31;
        return this.items.hashCode() + yearHash;
    }

    @Override
    public final String toString() {
        return "MemoryYear(year=" + this.year + ", items=" + this.items + ')';
    }
}
