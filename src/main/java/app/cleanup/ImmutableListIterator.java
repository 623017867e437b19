/*
 * Read-only two-way cursor over an ImmutableList. One index marks the gap between the previous and
 * next elements: next moves it up, previous moves it down, and both fetch through the list's get.
 * The size is read once at construction, and hasNext compares against that stored value. Add and
 * set always throw UnsupportedOperationException.
 */
package app.cleanup;

import app.common.IndexChecks;
import app.common.IteratorBase;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ImmutableListIterator extends IteratorBase implements ListIterator {
    public final int size;
    public int index;
    public final ImmutableList list;

    /**
     * The start position may equal size, which puts the cursor after the last element. Anything
     * below 0 or above size throws before any field is set.
     */
    public ImmutableListIterator(ImmutableList list, int index) {
        super(1);
        int size = list.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(IndexChecks.positionIndexMessage("index", index, size));
        }
        this.size = size;
        this.index = index;
        this.list = list;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment: from index 0, next returns element 0 and leaves index at 1.
        int i = this.index;
        this.index = i + 1;
        return elementAt(i);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement: from index 1, previous returns element 0 and leaves index at 0. So next
        // followed by previous returns the same element twice.
        int i = this.index - 1;
        this.index = i;
        return elementAt(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Gives -1 at the start of the list.
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
