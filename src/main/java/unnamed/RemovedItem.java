/*
 * Wraps one item record, and toString prints it inside Removed[...].
 */
package unnamed;

public final class RemovedItem {
    public final ItemRecord item;

    public RemovedItem(ItemRecord item) {
        this.item = item;
    }

    @Override
    public String toString() {
        return "Removed[" + item + "]";
    }
}
