package androidx.slice;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for AndroidX Slice's SliceItem (the slice library is served by no registry here), with
 * the member that the app's click listeners call: an action item sends its PendingIntent.
 */
public final class SliceItem {
    private final PendingIntent action;

    public SliceItem(PendingIntent action) {
        this.action = action;
    }

    /** Sends the item's action, with the extras of fillIn when it is given. */
    public void fireAction(Context context, Intent fillIn) throws PendingIntent.CanceledException {
        action.send(context, 0, fillIn);
    }
}
