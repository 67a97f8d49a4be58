/*
 * Declares the parallax wallpaper widget as a fixed 4 by 2 entry. getInfo takes a base record from
 * CalendarWidgets.createInfo for this class and overwrites its spans from the getters. createView
 * builds a new ParallaxWallpaperView from the context alone, with no extra arguments.
 */
package com.belnofen.s20.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.belnofen.s20.launcher.CustomAppWidget;
import com.belnofen.s20.launcher.LauncherAppWidgetInfo;
import com.belnofen.s20.launcher.LauncherApplication;
import com.belnofen.s20.launcher.R;

import unnamed.ParallaxWallpaperView;

/**
 * 视差壁纸展示的Widget
 */
@Keep
final class GalleryPhotoWidgets$ParallaxWallpaperDisplayWidget implements CustomAppWidget {

    /**
     * The registry calls this no-argument constructor to create the single instance it stores.
     */
    public GalleryPhotoWidgets$ParallaxWallpaperDisplayWidget() {}

    @Override
    public View createView(Context context) {
        return new ParallaxWallpaperView(context);
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // Passes this class literal, so the record matches the key the registry derives from the
        // runtime class name.
        LauncherAppWidgetInfo widgetInfo = CalendarWidgets.createInfo(GalleryPhotoWidgets$ParallaxWallpaperDisplayWidget.class);
        widgetInfo.spanX = getSpanX();
        widgetInfo.spanY = getSpanY();
        widgetInfo.minSpanX = getMinSpanX();
        widgetInfo.minSpanY = getMinSpanY();
        return widgetInfo;
    }

    @Override
    public int getPreviewImage() {
        // Preview and icon return one numeric drawable id, so the two must change together.
        return 2131233406;
    }

    @Override
    public int getIcon() {
        return 2131233406;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(R.string.parallax_wallpaper_widget);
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
