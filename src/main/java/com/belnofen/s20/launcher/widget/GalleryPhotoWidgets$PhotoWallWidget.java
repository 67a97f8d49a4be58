/*
 * Declares the photo wall widget, a fixed 4 by 2 entry whose minimum and default spans are equal.
 * getInfo starts from CalendarWidgets.createInfo for this class and writes the span getters into
 * the record. createView returns a new PhotoWallView on each call.
 */
package com.belnofen.s20.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.belnofen.s20.launcher.CustomAppWidget;
import com.belnofen.s20.launcher.LauncherAppWidgetInfo;
import com.belnofen.s20.launcher.LauncherApplication;
import com.belnofen.s20.launcher.R;

import unnamed.PhotoWallView;

@Keep
final class GalleryPhotoWidgets$PhotoWallWidget implements CustomAppWidget {
    public GalleryPhotoWidgets$PhotoWallWidget() {}

    @Override
    public View createView(Context context) {
        // Builds a new view on each call; nothing in this class holds on to it.
        return new PhotoWallView(context, 0);
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        LauncherAppWidgetInfo widgetInfo = CalendarWidgets.createInfo(GalleryPhotoWidgets$PhotoWallWidget.class);
        widgetInfo.spanX = getSpanX();
        widgetInfo.spanY = getSpanY();
        widgetInfo.minSpanX = getMinSpanX();
        widgetInfo.minSpanY = getMinSpanY();
        return widgetInfo;
    }

    @Override
    public int getPreviewImage() {
        // The icon uses this same drawable id, so the picker preview and the icon stay identical.
        return 2131231511;
    }

    @Override
    public int getIcon() {
        return 2131231511;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(R.string.frameWidget);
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
