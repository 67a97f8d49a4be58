/*
 * Describes the free-layout widget to the launcher: a 4 by 3 default footprint that may shrink to
 * 1 by 1, plus its preview, label and view. getInfo copies the four span getters into a
 * LauncherAppWidgetInfo, so changing a getter changes both what callers read and the info record.
 * createView builds a fresh FreeStyleWrapView on every call.
 */
package com.belnofen.s20.launcher.widget;

import android.content.ComponentName;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.belnofen.s20.launcher.CustomAppWidget;
import com.belnofen.s20.launcher.LauncherAppWidgetInfo;
import com.belnofen.s20.launcher.LauncherApplication;
import com.belnofen.s20.launcher.R;
import com.belnofen.s20.widget.FreeStyleWrapView;

/**
 * 自由布局的Widget元信息
 */
@Keep
final class FreeStyleWidget implements CustomAppWidget {

    public FreeStyleWidget() {}

    @Override
    public int getMinSpanX() {
        return 1;
    }

    @Override
    public int getMinSpanY() {
        return 1;
    }

    @Override
    public int getResizeMode() {
        // Returns 3, as the frame widget does; the flip, gallery, photo, parallax and photo wall
        // classes return 0.
        return 3;
    }

    @Override
    public int getSpanX() {
        return 4;
    }

    @Override
    public int getSpanY() {
        return 3;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // Uses the same package and class name that CustomWidgetRegistry.register builds, so this
        // info's ComponentName finds this widget through findByProvider.
        final ComponentName componentName = new ComponentName("com.belnofen.s20.launcher", FreeStyleWidget.class.getName());
        final LauncherAppWidgetInfo launcherAppWidgetInfo = new LauncherAppWidgetInfo(-2, componentName);
        launcherAppWidgetInfo.spanX = this.getSpanX();
        launcherAppWidgetInfo.spanY = this.getSpanY();
        launcherAppWidgetInfo.minSpanX = this.getMinSpanX();
        launcherAppWidgetInfo.minSpanY = this.getMinSpanY();
        return launcherAppWidgetInfo;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.preview_widget_freestyle_widget;
    }

    @Override
    public int getIcon() {
        return R.drawable.preview_widget_freestyle_widget;
    }

    @Override
    public String getLabel() {
        // Looked up on each call through the application context rather than cached.
        return LauncherApplication.getContext().getString(R.string.freeStyleGridWidget);
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.ios_clock_widget_layout;
    }

    @Override
    public View createView(Context context) {
        return new FreeStyleWrapView(context, null);
    }

}
