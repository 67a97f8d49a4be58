package unnamed;

import java.util.ArrayDeque;

/** A pool of spare LockEntry objects. */
public final class ly3 {
    public final int kind;
    public final ArrayDeque items = new ArrayDeque();

    public ly3(int kind) {
        this.kind = kind;
    }
}
