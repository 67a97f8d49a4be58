package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/**
 * Every call reads the current value from delegate, so a replacement stored in the state is used
 * by the next call.
 */
public final class StateDelegatingMeasurer implements dx6 {
    public final ParcelableSnapshotMutableState delegate;

    public StateDelegatingMeasurer(dx6 initial) {
        this.delegate = t81.U(initial, ln1.c0);
    }

    @Override
    public final int a(pc1 pc) {
        return ((dx6) this.delegate.getValue()).a(pc);
    }

    @Override
    public final int b(pc1 pc, y23 y) {
        return ((dx6) this.delegate.getValue()).b(pc, y);
    }

    @Override
    public final int c(pc1 pc) {
        return ((dx6) this.delegate.getValue()).c(pc);
    }

    @Override
    public final int d(pc1 pc, y23 y) {
        return ((dx6) this.delegate.getValue()).d(pc, y);
    }
}
