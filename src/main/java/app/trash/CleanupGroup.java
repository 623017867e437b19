/*
 * Holds one group of cleanup candidates shown in a given ViewMode. equals, hashCode and toString
 * cover all five fields, and copyWithItems derives a group with a new item list.
 */
package app.trash;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CleanupGroup {
    public final List<Candidate> items;
    public final String id;
    public final String title;
    public final String description;
    public final ViewMode mode;

    public CleanupGroup(String id, String title, String description, ViewMode mode, List<Candidate> items) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.mode = mode;
        this.items = items;
    }

    /**
     * Keeps id, title, description and mode and uses the given list itself, without copying it.
     */
    public static CleanupGroup copyWithItems(CleanupGroup group, ArrayList items) {
        return new CleanupGroup(group.id, group.title, group.description, group.mode, items);
    }

    /** Soma dos tamanhos dos itens pré-selecionados. */
    public final long selectedSize() {
        // Only candidates with preselect set count, and an empty list or no selection gives 0.
        // Example: sizes 100 (selected), 50 (not) and 25 (selected) give 125. Every element must
        // be a Candidate, or the cast throws.
        ArrayList selected = new ArrayList();
        for (Object item : this.items) {
            if (((Candidate) item).preselect) {
                selected.add(item);
            }
        }
        Iterator it = selected.iterator();
        long total = 0;
        while (it.hasNext()) {
            total += ((Candidate) it.next()).size;
        }
        return total;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CleanupGroup)) {
            return false;
        }
        CleanupGroup cleanupGroup = (CleanupGroup) other;
        // mode is compared by identity; items equality relies on the list's and Candidate's
        // equals. hashCode must keep using the same fields.
        return x4.k_2.a(this.id, cleanupGroup.id) && x4.k_2.a(this.title, cleanupGroup.title) && x4.k_2.a(this.description, cleanupGroup.description) && this.mode == cleanupGroup.mode && x4.k_2.a(this.items, cleanupGroup.items);
    }

    public final int hashCode() {
        return this.items.hashCode() + ((this.mode.hashCode() + A3.P_2.c(this.description, A3.P_2.c(this.title, this.id.hashCode() * 31, 31), 31)) * 31);
    }

    public final String toString() {
        return "CleanupGroup(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", mode=" + this.mode + ", items=" + this.items + ")";
    }
}
