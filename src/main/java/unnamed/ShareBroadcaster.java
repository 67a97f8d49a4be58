package unnamed;

import android.content.Context;

/** A share page's button that sends the app to the store's categories (ClickActionListener2 kind 27). */
public final class ShareBroadcaster {
    public final Context context;

    public ShareBroadcaster(Context context) {
        this.context = context;
    }
}
