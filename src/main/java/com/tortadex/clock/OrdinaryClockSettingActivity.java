package com.tortadex.clock;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.SimpleOrdinaryClock;

/**
 * The analog clock's settings, which the first commit names but does not hold: the colour picked
 * shows in its preview square, its settings and its clock preview.
 */
public class OrdinaryClockSettingActivity extends Activity {
    public int clockColor;
    public ImageView colorPreview;
    public final Settings clockSettings = new Settings();
    public Preview clockPreview;

    /** The clock's settings. */
    public static class Settings {
        public int color;
    }

    /** The frame that shows the clock with the chosen settings. */
    public static class Preview extends FrameLayout {
        private final SimpleOrdinaryClock clock;

        public Preview(Activity activity) {
            super(activity);
            clock = new SimpleOrdinaryClock(activity);
            addView(clock);
        }

        public SimpleOrdinaryClock getSimpleOrdinaryClock() {
            return clock;
        }
    }
}
