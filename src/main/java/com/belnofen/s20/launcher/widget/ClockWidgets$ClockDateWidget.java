/*
 * Describes one built-in widget through CustomAppWidget. createView supplies the live view, and
 * getInfo builds the desktop row through CalendarWidgets.createInfo with spans copied from the
 * getters, giving 2x2. The other getters return fixed resources and a label.
 */
package com.belnofen.s20.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.belnofen.s20.launcher.CustomAppWidget;
import com.belnofen.s20.launcher.LauncherAppWidgetInfo;
import com.belnofen.s20.launcher.LauncherApplication;
import com.belnofen.s20.launcher.R;

/**
 * The time and date as text, 2x2.
 */
@Keep
final class ClockWidgets$ClockDateWidget implements CustomAppWidget {
    @Override
    public View createView(Context context) {
        // Makes a new unnamed.ClockWidget2 on every call, passing null as the second argument.
        // OSTextClockWidget and OSTextClockWidget2 build the same view and differ only in their
        // spans.
        return new unnamed.ClockWidget2(context, null);
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // The provider is built from this class's name, which keeps this row apart from the text
        // clock widgets that share its view.
        LauncherAppWidgetInfo info = CalendarWidgets.createInfo(ClockWidgets$ClockDateWidget.class);
        info.spanX = getSpanX();
        info.spanY = getSpanY();
        info.minSpanX = getMinSpanX();
        info.minSpanY = getMinSpanY();
        return info;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.preview_widget_text_clock;
    }

    @Override
    public int getIcon() {
        return R.drawable.preview_widget_text_clock;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(R.string.widget_text_clock);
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
    public int getSpanX() {
        return 2;
    }

    @Override
    public int getSpanY() {
        return 2;
    }

    @Override
    public int getMinSpanX() {
        return 2;
    }

    @Override
    public int getMinSpanY() {
        return 2;
    }
}
