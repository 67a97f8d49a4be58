package unnamed;

import android.content.Context;
import android.content.Intent;

/** Handed each broadcast that a registered system receiver gets. */
public interface BroadcastCallback {
    void dispatch(Context context, Intent intent);
}
