/*
 * Passes hasNext and next straight to the iterator of the collection given at construction, so its
 * order and its behaviour under concurrent change are that collection's. remove is not overridden,
 * so it throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

/** Iterates a set of weak references. */
public final class CompactSetIterator implements Iterator<Object> {
    private final Iterator<?> iterator;

    public CompactSetIterator(Collection<?> set) {
        this.iterator = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
