package unnamed;

import java.util.ArrayDeque;

/** A pool of spare LockEntry objects. */
public final class LockEntryPool {
    public final int kind;
    public final ArrayDeque items = new ArrayDeque();

    public LockEntryPool(int kind) {
        this.kind = kind;
    }
}
