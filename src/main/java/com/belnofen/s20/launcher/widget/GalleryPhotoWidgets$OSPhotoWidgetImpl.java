/*
 * Declares the photo widget as a fixed 2 by 2 entry whose minimum and default spans are equal.
 * getInfo starts from CalendarWidgets.createInfo for this class and copies the four span getters
 * into the record. createView builds a PhotoWidgetView on each call.
 */
package com.belnofen.s20.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.belnofen.s20.launcher.CustomAppWidget;
import com.belnofen.s20.launcher.LauncherAppWidgetInfo;
import com.belnofen.s20.launcher.LauncherApplication;
import com.belnofen.s20.launcher.R;

import unnamed.PhotoWidgetView;

@Keep
final class GalleryPhotoWidgets$OSPhotoWidgetImpl implements CustomAppWidget {
    public GalleryPhotoWidgets$OSPhotoWidgetImpl() {}

    @Override
    public View createView(Context context) {
        // Nothing here keeps the returned view, so each call yields an independent instance that
        // the caller owns.
        return new PhotoWidgetView(context, 0);
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // Passes this class, the same one whose runtime name the registry stores as its key.
        LauncherAppWidgetInfo widgetInfo = CalendarWidgets.createInfo(GalleryPhotoWidgets$OSPhotoWidgetImpl.class);
        widgetInfo.spanX = this.getSpanX();
        widgetInfo.spanY = this.getSpanY();
        widgetInfo.minSpanX = this.getMinSpanX();
        widgetInfo.minSpanY = this.getMinSpanY();
        return widgetInfo;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.preview_widget_photo;
    }

    @Override
    public int getIcon() {
        return R.drawable.preview_widget_photo;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(R.string.photoWidget);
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
        return 2;
    }

    @Override
    public int getSpanX() {
        return 2;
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
