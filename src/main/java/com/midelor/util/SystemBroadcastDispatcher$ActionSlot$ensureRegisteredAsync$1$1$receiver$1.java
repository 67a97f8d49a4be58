/*
 * Forwards each broadcast it receives to one BroadcastCallback, catching any Exception the
 * callback throws and logging it under the tag SysBroadcastDispatcher. The failure does not leave
 * onReceive, so later broadcasts still reach the callback.
 */
package com.midelor.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import unnamed.BroadcastCallback;

public final class SystemBroadcastDispatcher$ActionSlot$ensureRegisteredAsync$1$1$receiver$1 extends BroadcastReceiver {
    public final BroadcastCallback callback;

    public SystemBroadcastDispatcher$ActionSlot$ensureRegisteredAsync$1$1$receiver$1(BroadcastCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Calling getClass on both arguments throws NullPointerException at once if either is
        // null; this happens outside the try, so that case is not caught or logged.
        context.getClass();
        intent.getClass();
        Object obj;
        try {
            BroadcastCallback target = this.callback;
            target.dispatch(context, intent);
            obj = null;
        } catch (Exception e) {
            // The Exception is kept instead of being rethrown, so the log step below runs in place
            // of a crash.
            obj = e;
        }
        if (obj != null) {
            // Only Exception subclasses reach this log; an Error thrown by the callback is not
            // caught and still propagates.
            Log.e("SysBroadcastDispatcher", "Failed to dispatch onReceive ", (Throwable) obj);
        }
    }
}
