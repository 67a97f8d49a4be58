package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A theme list's adapter, refreshed on the main thread by ThemeWallpaperCoroutine kind 7. */
public abstract class ThemeAdapter extends RecyclerView.Adapter {
}
