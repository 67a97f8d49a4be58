/*
 * Provides a read-only ListIterator over a SnapshotList. The position is kept in a shared
 * IndexRef, whose value is the index just before the iterator's gap, with -1 meaning the start.
 * next moves forward and then reads, and previous reads and then moves back. add, remove and set
 * always throw IllegalStateException.
 */
package unnamed;

import java.util.ListIterator;

public final class StateListIterator implements ListIterator<Object>, IterableMarker {
    /**
     * The IndexRef comes from the caller, so whoever holds it sees and shares this iterator's
     * position.
     */
    public final IndexRef cursor;
    public final SnapshotList list;

    public StateListIterator(IndexRef cursor, SnapshotList list) {
        this.cursor = cursor;
        this.list = list;
    }

    @Override
    public final void add(Object obj) {
        throw new IllegalStateException("Cannot modify a state list through an iterator");
    }

    @Override
    public final boolean hasNext() {
        // With size 3, a cursor of 1 means index 2 remains, so this returns true; at cursor 2 it
        // returns false.
        return this.cursor.value < (this.list.size - 1);
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor.value >= 0;
    }

    @Override
    public final Object next() {
        int index = this.cursor.value + 1;
        SnapshotList list = this.list;
        // The index is checked against the list size before the cursor moves.
        ActivityListBase.checkElementIndex(index, list.size);
        this.cursor.value = index;
        return list.get(index);
    }

    @Override
    public final int nextIndex() {
        // From the start (cursor -1), nextIndex is 0 and previousIndex is -1.
        return this.cursor.value + 1;
    }

    @Override
    public final Object previous() {
        int index = this.cursor.value;
        SnapshotList list = this.list;
        ActivityListBase.checkElementIndex(index, list.size);
        // Reading at cursor and then stepping back means a next call right after previous returns
        // the same element.
        this.cursor.value = index - 1;
        return list.get(index);
    }

    @Override
    public final int previousIndex() {
        return this.cursor.value;
    }

    @Override
    public final void remove() {
        throw new IllegalStateException("Cannot modify a state list through an iterator");
    }

    @Override
    public final void set(Object obj) {
        throw new IllegalStateException("Cannot modify a state list through an iterator");
    }
}
