package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class OffsetState {
    /**
     * Initial state: packed offset 0, scale 1, alpha 0. maxVelocity starts unbounded at
     * Float.MAX_VALUE.
     */
    public final ParcelableSnapshotMutableState offset = BidHelper.createState(new Offset(0L), Policies.DEFAULT);
    public final ParcelableSnapshotMutableFloatState scale = QueuedSynchronizer.createFloat(1.0f);
    public final ParcelableSnapshotMutableFloatState alpha = QueuedSynchronizer.createFloat(0f);
    public final float friction = 0.25f;
    public final ParcelableSnapshotMutableFloatState maxVelocity = QueuedSynchronizer.createFloat(Float.MAX_VALUE);
    public boolean dragging = false;

    // Packed value of the current offset.
    public final long getOffset()
    {
        return ((Offset) offset.getValue()).packedValue;
    }
}
