package com.belnofen.s20.launcher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The views of a day cell of the iOS-style calendar widget: its background and number. */
public class WidgetIosCalendarDayItemBinding {
    public static int INIT_MARKER;
    public final View root;
    public ImageView itemBg;
    public TextView itemTv;

    public WidgetIosCalendarDayItemBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
