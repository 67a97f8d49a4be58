/*
 * Linked node with a volatile thread and next; the no-arg constructor passes itself and the
 * current thread to av7.f.l.
 */
package unnamed;

public final class WaiterNode {
    public static final WaiterNode UNSET = new WaiterNode(0);
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        av7.f.l(this, Thread.currentThread());
    }

    // Marker instance; records no thread.
    public WaiterNode(int i) {
    }
}
