/*
 * Implements the synchronizer's field operations with five reflective updaters handed to the
 * constructor: one for a node's thread, one for a node's next link, and one each for the head,
 * tail and state slots of an Owner. The two setters use lazySet, an ordered store that other
 * threads may not see at once. The three cas methods loop on compareAndSet and keep retrying only
 * while the field still holds the expected value. So a swap that loses to another thread's change
 * returns false instead of spinning.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldAccessor extends QueuedSynchronizer {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater tailUpdater;

    /**
     * The updaters are taken in the order thread, next, state, head, tail, and each is used only
     * on the object type passed to its matching method.
     */
    public AtomicFieldAccessor(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.stateUpdater = atomicReferenceFieldUpdater3;
        this.headUpdater = atomicReferenceFieldUpdater4;
        this.tailUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final void setNext(Node node, Node node2) {
        this.nextUpdater.lazySet(node, node2);
    }

    @Override
    public final void setThread(Node node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }

    @Override
    public final boolean casHead(Owner owner, Waiter waiter, Waiter waiter2) {
        // Returns true once the swap lands, and false as soon as head is seen holding anything
        // other than waiter.
        while (!this.headUpdater.compareAndSet(owner, waiter, waiter2)) {
            if (this.headUpdater.get(owner) != waiter) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casTail(Owner owner, Object obj, Object obj2) {
        while (!this.tailUpdater.compareAndSet(owner, obj, obj2)) {
            if (this.tailUpdater.get(owner) != obj) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casState(Owner owner, Node node, Node node2) {
        while (!this.stateUpdater.compareAndSet(owner, node, node2)) {
            if (this.stateUpdater.get(owner) != node) {
                return false;
            }
        }
        return true;
    }
}
