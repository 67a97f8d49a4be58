/*
 * Holds the views of a four-face clock widget layout, found once by id under the given root: each
 * face has its own hour, minute and second hand and its label. The fields are public and final, so
 * code that draws the clocks reads them directly and never searches the tree again.
 */
package com.belnofen.s20.launcher.databinding;

import android.view.View;
import android.widget.TextView;

import com.belnofen.s20.launcher.R;

/**
 * The views of clock_widget_ios_4x4: four clock faces, each with its hour, minute and second
 * hand and its label.
 */
public class ClockWidgetIos4x4BindingImpl {
    public final View root;
    public final View clockHour1, clockHour2, clockHour3, clockHour4;
    public final View clockMinute1, clockMinute2, clockMinute3, clockMinute4;
    public final View clockSecond1, clockSecond2, clockSecond3, clockSecond4;
    /**
     * Only the labels are typed as TextView; the hands are plain Views.
     */
    public final TextView clockLabel1, clockLabel2, clockLabel3, clockLabel4;

    /**
     * The root is passed in already inflated, not inflated here. findViewById returns null for an
     * id absent from that tree, so a field is null when the layout lacks the matching view.
     */
    public ClockWidgetIos4x4BindingImpl(View root) {
        this.root = root;
        clockHour1 = root.findViewById(R.id.clock_hour_1);
        clockHour2 = root.findViewById(R.id.clock_hour_2);
        clockHour3 = root.findViewById(R.id.clock_hour_3);
        clockHour4 = root.findViewById(R.id.clock_hour_4);
        clockMinute1 = root.findViewById(R.id.clock_minute_1);
        clockMinute2 = root.findViewById(R.id.clock_minute_2);
        clockMinute3 = root.findViewById(R.id.clock_minute_3);
        clockMinute4 = root.findViewById(R.id.clock_minute_4);
        clockSecond1 = root.findViewById(R.id.clock_second_1);
        clockSecond2 = root.findViewById(R.id.clock_second_2);
        clockSecond3 = root.findViewById(R.id.clock_second_3);
        clockSecond4 = root.findViewById(R.id.clock_second_4);
        clockLabel1 = root.findViewById(R.id.clock_label_1);
        clockLabel2 = root.findViewById(R.id.clock_label_2);
        clockLabel3 = root.findViewById(R.id.clock_label_3);
        clockLabel4 = root.findViewById(R.id.clock_label_4);
    }
}
