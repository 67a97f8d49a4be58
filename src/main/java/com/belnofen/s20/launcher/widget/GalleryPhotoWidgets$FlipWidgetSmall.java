/*
 * Declares the small flip widget, a square 2 by 2 entry whose minimum equals its default. getInfo
 * fetches a base record from CalendarWidgets.createInfo for this class and overwrites the spans
 * from the getters. createView returns a fresh FlipWidgetView that nothing here keeps a reference
 * to.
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
final class GalleryPhotoWidgets$FlipWidgetSmall implements CustomAppWidget {
    public GalleryPhotoWidgets$FlipWidgetSmall() {}

    @Override
    public View createView(Context context) {
        // Passes 0 as the third argument, where medium passes 1 and large passes 2.
        return new FlipWidgetView(context, 0, 0);
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        LauncherAppWidgetInfo widgetInfo = CalendarWidgets.createInfo(GalleryPhotoWidgets$FlipWidgetSmall.class);
        widgetInfo.spanX = getSpanX();
        widgetInfo.spanY = getSpanY();
        widgetInfo.minSpanX = getMinSpanX();
        widgetInfo.minSpanY = getMinSpanY();
        return widgetInfo;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.preview_widget_flip_small;
    }

    @Override
    public int getIcon() {
        return R.drawable.preview_widget_flip_small;
    }

    @Override
    public String getLabel() {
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

    /**
     * This is the narrowest flip size, at 2 columns against 4 for medium and large.
     */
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
