/*
 * Describes the frame widget: a 4 by 3 default footprint that may shrink to 1 by 1, with a
 * BroadcastIds view built fresh on each createView call. getInfo starts from
 * CalendarWidgets.createInfo for this class and overwrites the spans from the getters. Unlike the
 * other photo classes, it is public and has no explicit constructor, so the registry uses the
 * default one.
 */
package com.belnofen.s20.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.belnofen.s20.launcher.CustomAppWidget;
import com.belnofen.s20.launcher.LauncherAppWidgetInfo;
import com.belnofen.s20.launcher.LauncherApplication;
import com.belnofen.s20.launcher.R;

import unnamed.BroadcastIds;

/**
 * 组件列表取消显示Frame Widget
 * @deprecated 屏蔽掉，只保留用户已添加的处理
 */
@Deprecated(since = "屏蔽掉，只保留用户已添加的处理")
@Keep
public final class GalleryPhotoWidgets$FrameWidget implements CustomAppWidget {
    @Override
    public View createView(Context context) {
        return new BroadcastIds(context, -1);
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // Passes this class literal, whose name matches the key the registry builds for it.
        LauncherAppWidgetInfo widgetInfo = CalendarWidgets.createInfo(GalleryPhotoWidgets$FrameWidget.class);
        widgetInfo.spanX = getSpanX();
        widgetInfo.spanY = getSpanY();
        widgetInfo.minSpanX = getMinSpanX();
        widgetInfo.minSpanY = getMinSpanY();
        return widgetInfo;
    }

    @Override
    public int getPreviewImage() {
        // Preview and icon return one drawable id, so changing only one makes the picker image and
        // the icon differ.
        return 2131234652;
    }

    @Override
    public int getIcon() {
        return 2131234652;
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
        // Returns 3, matching FreeStyleWidget, which also uses 4 by 3 default and 1 by 1 minimum
        // spans.
        return 3;
    }

    @Override
    public int getMinSpanX() {
        return 1;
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
    public int getMinSpanY() {
        return 1;
    }
}
