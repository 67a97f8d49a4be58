/*
 * Represents a read-only snapshot that counts references and rejects every write with
 * IllegalStateException. It starts with one reference, acquire and release move the count, and the
 * snapshot closes when the count reaches zero. A nested snapshot shares its id and invalid set and
 * merges its read observer with the nested one.
 */
package unnamed;

public final class ReadOnlySnapshot extends BaseSnapshot {
    public final ObserverFunction observer;
    /**
     * Starts at 1 for the creator's reference, which dispose gives back.
     */
    public int refCount;

    public ReadOnlySnapshot(int snapshotId, SnapshotIdSet snapshotIdSet, ObserverFunction observer) {
        super(snapshotId, snapshotIdSet);
        this.observer = observer;
        this.refCount = 1;
    }

    @Override
    public final void discardPending() {
    }

    @Override
    public final void dispose() {
        // The disposed flag makes a second dispose a no-op, so the creator's reference is released
        // only once.
        if (!disposed) {
            release();
            disposed = true;
            // The pinning handle is released under the shared snapshot lock and then set to -1, so
            // a later pass never releases it again.
            synchronized (SnapshotKt.lock) {
                int i = pinningHandle;
                if (i >= 0) {
                    SnapshotKt.releasePinning(i);
                    pinningHandle = -1;
                }
            }
        }
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final ObserverFunction getReadObserver() {
        return observer;
    }

    @Override
    public final ObserverFunction currentSnapshot() {
        return null;
    }

    @Override
    public final void acquire() {
        refCount++;
    }

    @Override
    public final void release() {
        if (--refCount == 0) {
            closeSnapshot();
        }
    }

    @Override
    public final void rejectWrite(StateObject stateObject) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final BaseSnapshot takeNestedSnapshot(ObserverFunction readObserver) {
        SnapshotKt.validateOpen(this);
        NestedSnapshot nestedSnapshot = new NestedSnapshot(id, invalid, SnapshotKt.mergedObserver(readObserver, observer, true), this);
        return nestedSnapshot;
    }
}
