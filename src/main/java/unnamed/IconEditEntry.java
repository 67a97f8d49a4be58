package unnamed;

import android.app.Activity;

/** The theme page's icon entry: a tap opens the icon edit sheet once its data is loaded (ClickDispatcher kind 10). */
public final class IconEditEntry {
    public final Activity activity;
    public int status;
    public final OnIconEditListener payload;

    public IconEditEntry(Activity activity, OnIconEditListener payload) {
        this.activity = activity;
        this.payload = payload;
    }
}
