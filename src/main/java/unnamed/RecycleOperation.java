/*
 * Returns recycled objects to the shared Recyclable pool, locking the pool so concurrent callers
 * don't interleave on the ArrayDeque.
 */
package unnamed;

import java.util.ArrayDeque;

public final class RecycleOperation extends Recycler {
    @Override
    public final void recycle(Object obj, Object obj2) {
        Recyclable recyclable = (Recyclable) obj;
        // getClass fails fast on null before the pool is touched.
        recyclable.getClass();
        ArrayDeque pool = Recyclable.POOL;
        synchronized (pool) {
            pool.offer(recyclable);
        }
    }

    public RecycleOperation(long j) {
        super(j);
    }
}
