package com.welrovan.theme.widget.preview;

import android.app.Activity;

/**
 * The preview of a widget of the theme store, which the first commit starts but does not hold; it
 * is started with the widget as Gson JSON in the extra extra_widget_entry. It opens empty.
 */
public class WidgetPreviewActivity extends Activity {
    /** The request code of a start for a result. */
    public static int requestCode = 1002;
    /** The preview's state; its apply button posts the widget for the desktop (ClickDispatcher kind 28). */
    public unnamed.WidgetPreviewViewModel viewModel;
    /** The progress shown while the widget is applied, and the apply button (ThemeChangeObserver). */
    public android.view.View loading;
    public android.view.View applyButton;
}
