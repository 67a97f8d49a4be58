/*
 * Shows an undimmed bottom dialog listing styles for the widget view in composeWidgetView. The
 * caller must assign that field before the view is created, because onCreateView and
 * ComposeWidgetAdapter both read it through getComposeWidgetView. onCreateView builds a two-column
 * grid over an initially empty list, shows the progress view, and starts a node-list request whose
 * source depends on the widget view's class. Each callback result is parsed with
 * ComposeWidgetReqUtil.parseNode and handed, with the shared list, recycler view and progress
 * view, to a runnable posted to the root view, so list changes run on the UI thread.
 */
package com.belnofen.s20.launcher.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lib.request.NodeBean;
import com.lib.request.Request;
import com.belnofen.s20.launcher.R;
import com.belnofen.s20.widget.OSBasicWidget;

import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.BaseFragmentDialog;
import unnamed.CoroutineBuilders;
import unnamed.LayoutRunnable;
import unnamed.ResultRunnable;
import unnamed.TaskRunnable;
import unnamed.UpgradeRunnable;

public final class ComposeWidgetBottomDialogFragment extends BaseFragmentDialog {
    /**
     * Never returns null: an unset field goes to throwUninitialized, and the throw null after it
     * ends the method in an exception even if that call returned.
     */
    public final OSBasicWidget getComposeWidgetView() {
        OSBasicWidget composeWidgetView = this.composeWidgetView;
        if (composeWidgetView != null) {
            return composeWidgetView;
        }
        CoroutineBuilders.throwUninitialized("composeWidgetView");
        throw null;
    }

    public OSBasicWidget composeWidgetView;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog superDialog = super.onCreateDialog(savedInstanceState);
        Window window = superDialog.getWindow();
        if (window != null) {
            window.setDimAmount(0.0f);
        }
        return superDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.compose_widget_layout, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);
        View progress = view.findViewById(R.id.progress);
        progress.setVisibility(View.VISIBLE);
        Context context = getContext();
        // Two spans, orientation 1 is RecyclerView.VERTICAL, and the layout is not reversed.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2, 1, false));
        final ArrayList<ClockFreeStyleBean> list = new ArrayList<>();
        // Posted rather than run inline, so it runs on a later main-thread pass after this method
        // has returned the view.
        view.postDelayed(new LayoutRunnable(recyclerView, list, 0), 0L);
        recyclerView.setAdapter(new ComposeWidgetAdapter(this, list, recyclerView, progress));
        final Request.Callback<ClockFreeStyleBean> callback = new StyleListCallback() {
            @Override
            public void onFail(Throwable th) {
                view.post(new TaskRunnable(list, this, recyclerView, progress));
            }

            @Override
            public void onResult(ArrayList<NodeBean<ClockFreeStyleBean>> result) {
                ArrayList<ClockFreeStyleBean> parseNode = ComposeWidgetReqUtil.parseNode(result);
                view.post(new ResultRunnable(list, this, parseNode, recyclerView, progress));
            }

            @Override
            public void onUpgrade(ArrayList<NodeBean<ClockFreeStyleBean>> result) {
                ArrayList<ClockFreeStyleBean> parseNode = ComposeWidgetReqUtil.parseNode(result);
                // An upgrade is applied only when its item count differs from the current list;
                // six shown items and six fresh ones post nothing.
                if (parseNode.size() != list.size()) {
                    view.post(new UpgradeRunnable(list, this, parseNode, recyclerView, progress));
                }
            }
        };
        // The checks run in this order, and a widget view matching none of the three classes
        // starts no request.
        if (getComposeWidgetView() instanceof ComposeWidgetView) {
            int index = ComposeWidgetReqUtil.defaultIndex;
            Context context2 = requireContext();
            context2.getClass();
            ComposeWidgetReqUtil.requestComposeWidgetList(context2, callback);
        } else if (getComposeWidgetView() instanceof NewComposeWidgetView) {
            Context context3 = requireContext();
            context3.getClass();
            Type type = new TypeToken<ClockFreeStyleBean>() {}.getType();
            // The color widget view uses its own remote list with different keys, through the same
            // callback and bean type.
            Request.Companion.requestNodeList(context3, "https://files.example/clock/", "xmodel_color_widget", "cmn-color-widget", callback, type);
        } else if (getComposeWidgetView() instanceof CmnSdkWidgetHostView) {
            Context context4 = requireContext();
            context4.getClass();
            ComposeWidgetReqUtil.requestComposeWidgetList(context4, callback);
        }
        return view;
    }

    /**
     * The type of the style picker's list callback (ComposeWidgetBottomDialogFragment.onCreateView),
     * under the name by which the runnables that it posts know it.
     */
    public abstract static class StyleListCallback implements Request.Callback<ClockFreeStyleBean> {
    }
}
