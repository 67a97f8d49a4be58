/*
 * Declares the smallest gallery widget, a fixed 2 by 2 square. getInfo fetches the base record
 * from CalendarWidgets.createInfo for this class and writes the span getters over it. createView
 * gives a fresh GalleryWidgetView on each call, built the same way as in the larger gallery
 * classes.
 */
package com.belnofen.s20.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.belnofen.s20.launcher.CustomAppWidget;
import com.belnofen.s20.launcher.LauncherAppWidgetInfo;
import com.belnofen.s20.launcher.LauncherApplication;
import com.belnofen.s20.launcher.R;

import unnamed.GalleryWidgetView;

@Keep
final class GalleryPhotoWidgets$OSGalleryWidgetImpl implements CustomAppWidget {
    public GalleryPhotoWidgets$OSGalleryWidgetImpl() {}

    @Override
    public View createView(Context context) {
        return new GalleryWidgetView(context, 0L);
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // Passes this class, whose name the registry also uses in its key.
        LauncherAppWidgetInfo widgetInfo = CalendarWidgets.createInfo(GalleryPhotoWidgets$OSGalleryWidgetImpl.class);
        widgetInfo.spanX = this.getSpanX();
        widgetInfo.spanY = this.getSpanY();
        widgetInfo.minSpanX = this.getMinSpanX();
        widgetInfo.minSpanY = this.getMinSpanY();
        return widgetInfo;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.preview_widget_gallery;
    }

    @Override
    public int getIcon() {
        return R.drawable.preview_widget_gallery;
    }

    @Override
    public String getLabel() {
        // Uses the same label id as the 4 by 2 and 4 by 4 gallery classes.
        return LauncherApplication.getContext().getString(2131953057);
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
