/*
 * Declares the large flip widget as a fixed 4 by 2 entry whose minimum and default spans are
 * equal. getInfo takes a base record from CalendarWidgets.createInfo for this class, then
 * overwrites its four span fields from the getters below. createView returns a new FlipWidgetView
 * on each call.
 */
package com.belnofen.s20.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.belnofen.s20.launcher.CustomAppWidget;
import com.belnofen.s20.launcher.LauncherAppWidgetInfo;
import com.belnofen.s20.launcher.LauncherApplication;
import com.belnofen.s20.launcher.R;
import com.belnofen.s20.widget.flip.FlipWidgetView;

@Keep
final class GalleryPhotoWidgets$FlipWidgetLarge implements CustomAppWidget {
    public GalleryPhotoWidgets$FlipWidgetLarge() {}

    @Override
    public View createView(Context context) {
        // The third argument is the only constructor value that differs among the three flip
        // classes: 0 for small, 1 for medium and 2 here.
        return new FlipWidgetView(context, 0, 2);
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        LauncherAppWidgetInfo widgetInfo = CalendarWidgets.createInfo(GalleryPhotoWidgets$FlipWidgetLarge.class);
        widgetInfo.spanX = getSpanX();
        widgetInfo.spanY = getSpanY();
        widgetInfo.minSpanX = getMinSpanX();
        widgetInfo.minSpanY = getMinSpanY();
        return widgetInfo;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.preview_widget_flip_large;
    }

    @Override
    public int getIcon() {
        return R.drawable.preview_widget_flip_large;
    }

    @Override
    public String getLabel() {
        // All three flip sizes share this label string, so only the preview drawable tells them
        // apart.
        return LauncherApplication.getContext().getString(R.string.flip_widget);
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.ios_clock_widget_layout;
    }

    @Override
    public int getResizeMode() {
        return 0;
    }

    @Override
    public int getMinSpanX() {
        return 4;
    }

    @Override
    public int getSpanX() {
        return 4;
    }

    @Override
    public int getSpanY() {
        return 2;
    }

    @Override
    public int getMinSpanY() {
        return 2;
    }
}
