/*
 * Each time insets arrive, sets the view's top padding to the top system window inset and keeps
 * its other paddings. The insets are returned unconsumed, so child views still receive them.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Keeps the theme screen's collapsing toolbar below the status bar (split wallpaper layout). */
public final class ToolbarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final ThemeWallpaperFragment fragment;
    public final boolean extraScale;

    public ToolbarInsetsListener(ThemeWallpaperFragment fragment, boolean extraScale) {
        this.fragment = fragment;
        this.extraScale = extraScale;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        v.setPadding(v.getPaddingLeft(), insets.getSystemWindowInsetTop(), v.getPaddingRight(), v.getPaddingBottom());
        return insets;
    }
}
