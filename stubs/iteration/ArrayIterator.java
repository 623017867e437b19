package iteration;

import java.util.Iterator;

/**
 * Adapter for the iterator of a kotlin.enums.EnumEntries list under the name iteration.ArrayIterator:
 * an R8-merged iterator class (the int is its class id) with no real counterpart; it hands on to
 * the list's own iterator.
 */
public final class ArrayIterator implements Iterator {
    private final Iterator delegate;

    public ArrayIterator(int classId, Object iterable) {
        this.delegate = ((Iterable) iterable).iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
