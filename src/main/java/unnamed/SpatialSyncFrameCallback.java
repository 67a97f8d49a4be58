package unnamed;

import android.view.Choreographer;

import com.belnofen.s20.launcher.spatial.PetMediator;

/** The frame callback of the pet's spatial sync: once it has run, a new sync may be posted. */
public final class SpatialSyncFrameCallback implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    public SpatialSyncFrameCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        PetMediator.clearSpatialSyncPending((PetMediator) target);
    }
}
