package unnamed;

import android.util.Log;

/** The end of an apply on the theme & wallpaper screen (kind: which manager applied); a failure goes to the log. */
public final class SimpleCallback implements CompletionCallback {
    public final int kind;

    public SimpleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Throwable t) {
        Log.e("ThemeWallpaperFragment", "apply failed (" + kind + ")", t);
    }
}
