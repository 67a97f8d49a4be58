package com.belnofen.s20.launcher;

import android.content.Context;
import android.view.View;

import com.belnofen.s20.launcher.widget.CustomWidgetRegistry;
import com.belnofen.s20.widget.weather.WeatherClockWidgetView;

/**
 * Makes the views of the launcher's own widgets ("kk widgets"). A desktop row of such a widget
 * (ITEM_TYPE_KK_WIDGET) holds the widget's kind in its appWidgetId column; the widget's own
 * settings (CalendarWidgets) are kept under its id.
 */
public class LauncherKKWidgetHost {
    /** The desktop's clock widget, which the default desktop seeds. */
    public static final int KIND_CLOCK = 8032;
    /** The free-style widget, whose settings (FreeStylePrefs) are kept under its id. */
    public static final int KIND_FREE_STYLE = 8091;

    /**
     * The view of a widget of the given kind, or null for a kind whose view is not part of this
     * program. The info is the widget's desktop row, or null where the widget is not on the
     * desktop (e.g. inside a flip widget).
     */
    public View createView(Context context, int kind, LauncherAppWidgetInfo info, int widgetId) {
        switch (kind) {
            case KIND_CLOCK:
                // The digital clock with the date and the weather of the saved city.
                return new WeatherClockWidgetView(context);
            case KIND_FREE_STYLE:
                View freeStyle = CustomWidgetRegistry.getInstance()
                        .findByClassName("com.belnofen.s20.launcher.widget.FreeStyleWidget").createView(context);
                ((com.belnofen.s20.widget.FreeStyleWrapView) freeStyle).bind(widgetId);
                return freeStyle;
            default:
                return null;
        }
    }
}
