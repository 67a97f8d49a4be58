/*
 * Receives time and date broadcasts and fans them out to the TimeChangeListener objects registered
 * in ClockWidgetRegistry.listeners. For each live listener it logs an analytics event, then posts
 * one of two runnables to the shared ClockWidgetRegistry.handler. DATE_CHANGED gets the date
 * runnable, and every other action, a null one included, gets the time runnable. Nothing is posted
 * when the handler is null.
 */
package com.midelor.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import unnamed.Analytics;
import unnamed.ClockWidgetRegistry;
import unnamed.DispatchRunnable;
import unnamed.DispatchRunnable2;
import unnamed.TimeChangeListener;

public final class TimeTickUtil$TimeChangeReceiver extends BroadcastReceiver {

    public static final int NO_OP_CODE = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Iterates a copy, so changes to the registry while this loop runs do not affect the
        // listeners visited in this pass.
        Iterator<WeakReference<TimeChangeListener>> iterator =
                ((ArrayList<WeakReference<TimeChangeListener>>) CollectionsKt.toMutableList(ClockWidgetRegistry.listeners)).iterator();

        while (iterator.hasNext()) {
            // A cleared weak reference yields null and is skipped; this loop does not remove it
            // from the registry.
            TimeChangeListener listener = iterator.next().get();

            if (listener != null) {
                Analytics analytics = Analytics.tracker;
                // Logged once per live listener, before the handler check, so it is recorded even
                // when nothing gets posted.
                analytics.log("TimeTickUtil");

                // TextUtils.equals accepts a null action and returns false for it, so an intent
                // without an action takes the else branch.
                if (TextUtils.equals(action, "android.intent.action.DATE_CHANGED")) {
                    Handler handler = ClockWidgetRegistry.handler;

                    // The handler is read again for each listener; when it is null, this listener
                    // gets no runnable but the loop goes on.
                    if (handler != null) {
                        DispatchRunnable2 onDateChanged = new DispatchRunnable2(27, listener);
                        // Posting defers the listener call to the handler's thread, so the
                        // callback runs after onReceive returns, not inside it.
                        handler.post(onDateChanged);
                    }
                } else {
                    Handler handler = ClockWidgetRegistry.handler;

                    if (handler != null) {
                        DispatchRunnable onTimeChanged = new DispatchRunnable(20, listener);
                        handler.post(onTimeChanged);
                    }
                }
            }
        }

    }
}
