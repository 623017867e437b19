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

    public CleanupGroup(String str, String str2, String str3, ViewMode viewMode, List<Candidate> list) {
        this.id = str;
        this.title = str2;
        this.description = str3;
        this.mode = viewMode;
        this.items = list;
    }

    /**
     * Keeps id, title, description and mode and uses the given list itself, without copying it.
     */
    public static CleanupGroup copyWithItems(CleanupGroup cleanupGroup, ArrayList arrayList) {
        String str = cleanupGroup.id;
        String str2 = cleanupGroup.title;
        String str3 = cleanupGroup.description;
        ViewMode viewMode = cleanupGroup.mode;
        return new CleanupGroup(str, str2, str3, viewMode, arrayList);
    }

    /** Soma dos tamanhos dos itens pré-selecionados. */
    public final long selectedSize() {
        // Only candidates with preselect set count, and an empty list or no selection gives 0.
        // Example: sizes 100 (selected), 50 (not) and 25 (selected) give 125. Every element must
        // be a Candidate, or the cast throws.
        List list = this.items;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (((Candidate) obj).preselect) {
                arrayList.add(obj);
            }
        }
        Iterator it = arrayList.iterator();
        long j = 0;
        while (it.hasNext()) {
            j += ((Candidate) it.next()).size;
        }
        return j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CleanupGroup)) {
            return false;
        }
        CleanupGroup cleanupGroup = (CleanupGroup) obj;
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
