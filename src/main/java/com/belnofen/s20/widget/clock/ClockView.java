package com.belnofen.s20.widget.clock;

import android.content.Context;
import android.content.Intent;
import android.provider.AlarmClock;
import android.view.View;

/**
 * The clock of the launcher's clock widgets.
 */
public class ClockView extends View {
    public ClockView(Context context) {
        super(context);
    }

    /** The clock's redraw, posted only while its centre is on the screen of these bounds (MultiTaskRunnable kind 14). */
    public Runnable updateRunnable;
    public int screenWidth;
    public int screenHeight;

    /** Opens the clock app, or null when there is none. */
    public static Intent getClockIntent(Context context) {
        Intent intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
        return context.getPackageManager().resolveActivity(intent, 0) != null ? intent : null;
    }
}
