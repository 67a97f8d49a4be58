package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Keeps the theme screen's preview settings below the status bar (split wallpaper layout). */
public final class PreviewInsetsListener implements View.OnApplyWindowInsetsListener {
    public final ThemeWallpaperFragment fragment;

    public PreviewInsetsListener(ThemeWallpaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        v.setPadding(v.getPaddingLeft(), insets.getSystemWindowInsetTop(), v.getPaddingRight(), v.getPaddingBottom());
        return insets;
    }
}
