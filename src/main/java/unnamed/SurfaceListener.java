package unnamed;

import android.view.Surface;

/** Told when a video surface is made and released. */
public interface SurfaceListener {
    void onVideoSurfaceCreated(Surface surface);

    void onVideoSurfaceDestroyed(Surface surface);
}
