/*
 * Holds Compose snapshot state for a position offset, scale, alpha and maximum velocity, along
 * with a fixed friction and a plain dragging flag. Compose tracks reads of the four state fields
 * inside composition, so writes to them can trigger recomposition. Changes to dragging and
 * friction are not observed.
 */
package unnamed;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class OffsetState {
    /**
     * Structural equality means that setting an Offset equal to the current one does not count as
     * a change. The offset starts at packed value 0.
     */
    public final androidx.compose.runtime.MutableState offset = SnapshotStateKt.mutableStateOf(new Offset(0L), SnapshotStateKt.structuralEqualityPolicy());
    public final androidx.compose.runtime.MutableFloatState scale = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
    /**
     * The state starts fully transparent, with alpha 0 and scale 1.
     */
    public final androidx.compose.runtime.MutableFloatState alpha = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    public final float friction = 0.25f;
    /**
     * Float.MAX_VALUE leaves the velocity with no practical cap until a caller lowers it.
     */
    public final androidx.compose.runtime.MutableFloatState maxVelocity = PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.MAX_VALUE);
    public boolean dragging = false;

    // Packed value of the current offset.
    public final long getOffset()
    {
        // The stored value is cast to Offset. A value of any other type throws ClassCastException.
        return ((Offset) offset.getValue()).packedValue;
    }
}
