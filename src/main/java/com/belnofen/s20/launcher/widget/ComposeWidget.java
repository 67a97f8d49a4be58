/*
 * Describes a launcher-provided widget through the CustomAppWidget interface: createView builds a
 * ComposeWidgetView for the given context, and the other methods report fixed metadata. That
 * metadata is a 4x3 default span with a 2x2 minimum, resizing in both directions, a transparent
 * drawable used as both icon and preview, a label string and a layout resource. getInfo repeats
 * the same span values in a new LauncherAppWidgetInfo, so a change to one set must be mirrored in
 * the other.
 */
package com.belnofen.s20.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.belnofen.s20.launcher.CustomAppWidget;
import com.belnofen.s20.launcher.LauncherAppWidgetInfo;
import com.belnofen.s20.launcher.LauncherApplication;
import com.belnofen.s20.launcher.Utilities;

import java.util.Objects;

@Keep
public class ComposeWidget implements CustomAppWidget {
    @Override
    public View createView(Context context) {
        if (Utilities.ATLEAST_U) {
            // requireNonNull turns a null context into an immediate NullPointerException instead
            // of a later failure inside the view.
            return new ComposeWidgetView(Objects.requireNonNull(context), null);
        } else {
            return new ComposeWidgetView(Objects.requireNonNull(context), null);
        }
    }

    @Override
    public int getIcon() {
        return com.belnofen.s20.launcher.R.drawable.ic_transparent_widget;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // The component names this class inside the launcher's own package, and the returned info
        // carries it.
        ComponentName componentName = new ComponentName("com.belnofen.s20.launcher", ComposeWidget.class.getName());
        LauncherAppWidgetInfo info = new LauncherAppWidgetInfo(-2, componentName);
        info.spanX = 4;
        info.spanY = 3;
        info.minSpanX = 2;
        info.minSpanY = 2;
        return info;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(com.belnofen.s20.launcher.R.string.compose_widget);
    }

    @Override
    public int getMinSpanX() {
        return 2;
    }

    @Override
    public int getMinSpanY() {
        return 2;
    }

    @Override
    public int getPreviewImage() {
        return com.belnofen.s20.launcher.R.drawable.ic_transparent_widget;
    }

    @Override
    public int getResizeMode() {
        return AppWidgetProviderInfo.RESIZE_VERTICAL | AppWidgetProviderInfo.RESIZE_HORIZONTAL;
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
    public int getWidgetLayout() {
        return com.belnofen.s20.launcher.R.layout.layout_compose_widget;
    }
}
