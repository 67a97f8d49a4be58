package unnamed;

import android.app.Dialog;
import android.view.View;

import com.welrovan.theme.store.WallpaperSetActivity;

/** The set-wallpaper screen's button that shows a rewarded ad: its screen and loading dialog (AdCallback). */
public abstract class WallpaperTarget implements View.OnClickListener {
    public WallpaperSetActivity activity;
    public Dialog dialog;
}
