/*
 * Presents a range of another list without copying it. A read at index i goes to the backing list
 * at offset + i, and the size is the width of the requested range. A sub-list of a view is
 * re-based onto the same backing list, so views never wrap other views.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView extends z0 implements RandomAccess {
    public final z0 backing;
    public final int offset;
    public final int size;

    public SubListView(z0 baseList, int i, int i2) {
        super(0);
        this.backing = baseList;
        this.offset = i;
        sz6.k(i, i2, baseList.a());
        this.size = i2 - i;
    }

    @Override
    public final int a() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        // Bounds are checked against this view's own size, not the backing list's, so a read
        // cannot reach past the requested range.
        int size = this.size;
        if (i >= 0 && i < size) {
            return this.backing.get(this.offset + i);
        }
        ThrowHelper.indexOutOfBounds(HashUtil.indexMessage(i, size, "index: ", ", size: "));
        return null;
    }

    @Override
    public final List subList(int i, int i2) {
        sz6.k(i, i2, this.size);
        int i3 = this.offset;
        // Both bounds are shifted by this view's offset. Example: with offset 3, subList(1, 4)
        // gives a view with offset 4 and size 3, covering backing indices 4 to 6.
        return new SubListView(this.backing, i + i3, i3 + i2);
    }
}
