/*
 * WindowInsets whose four edges are all read from the insets currently held in a Compose snapshot
 * state. Readers in a snapshot-observed scope, such as layout, therefore track changes to the
 * stored insets.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class StateDelegatingMeasurer implements WindowInsets {
    public final ParcelableSnapshotMutableState delegate;

    public StateDelegatingMeasurer(WindowInsets initial) {
        // With structuralEqualityPolicy, storing insets equal to the current ones does not count
        // as a change.
        this.delegate = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int getBottom(Density pc) {
        return ((WindowInsets) this.delegate.getValue()).getBottom(pc);
    }

    @Override
    public final int getLeft(Density pc, LayoutDirection y) {
        return ((WindowInsets) this.delegate.getValue()).getLeft(pc, y);
    }

    @Override
    public final int getTop(Density pc) {
        return ((WindowInsets) this.delegate.getValue()).getTop(pc);
    }

    @Override
    public final int getRight(Density pc, LayoutDirection y) {
        return ((WindowInsets) this.delegate.getValue()).getRight(pc, y);
    }
}
