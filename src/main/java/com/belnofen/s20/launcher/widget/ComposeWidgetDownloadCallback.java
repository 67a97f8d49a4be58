/*
 * Receives the download result for a chosen style. On success it hands the widget id, progress
 * view, bean, adapter, fragment and type string to DownloadSuccessRunnable on the fragment's
 * activity UI thread; progress and error reports do nothing.
 */
package com.belnofen.s20.launcher.widget;

import android.app.Activity;
import android.view.View;

import com.lib.request.Request;

import unnamed.DownloadSuccessRunnable;

public final class ComposeWidgetDownloadCallback implements Request.DownloadCallback {
    final ComposeWidgetBottomDialogFragment fragment;
    final View progress;
    final String type;
    final int widgetId;
    final ClockFreeStyleBean bean;
    final ComposeWidgetAdapter adapter;

    public ComposeWidgetDownloadCallback(int id, View view, ClockFreeStyleBean clockFreeStyleBean, ComposeWidgetAdapter adpter, ComposeWidgetBottomDialogFragment dialogFragment, String str) {
        this.fragment = dialogFragment;
        this.progress = view;
        this.type = str;
        this.widgetId = id;
        this.bean = clockFreeStyleBean;
        this.adapter = adpter;
    }

    @Override
    public final void onProgress(long total, long current) {
    }

    @Override
    public final void onSuc() {
        Activity activity = fragment.getActivity();
        // A fragment no longer attached to an activity has no UI thread to post to, so the success
        // is dropped.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new DownloadSuccessRunnable(widgetId, progress, bean, adapter, fragment, type));
    }

    @Override
    public final void onError() {
    }
}
