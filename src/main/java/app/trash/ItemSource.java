/*
 * Wraps an Iterable together with a key function chosen by variant. Mode 0 keys Candidate elements
 * by their group number, boxed as Integer; any other mode keys FileEntry elements by path.
 */
package app.trash;

import app.files.dao.FileEntry;

import java.util.Iterator;

public final class ItemSource {
    public final Iterable items;
    public final int variant;

    public ItemSource(Iterable items, int variant) {
        this.variant = variant;
        this.items = items;
    }

    public final Object getKey(Object element) {
        switch (this.variant) {
            case 0:
                return ((Candidate) element).group;
            default:
                return ((FileEntry) element).path;
        }
    }

    /**
     * Both modes return the wrapped iterable's own iterator.
     */
    public final Iterator iterator() {
        switch (this.variant) {
            case 0:
                return this.items.iterator();
            default:
                return this.items.iterator();
        }
    }
}
