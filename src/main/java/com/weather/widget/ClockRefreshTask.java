package com.weather.widget;

import android.content.Context;

// Loads and caches the wallpaper palette for the clock
class ClockRefreshTask implements Runnable {
    final LiuDigtalClock clock;

    ClockRefreshTask(LiuDigtalClock clock) {
        this.clock = clock;
    }

    /**
     * The result is dropped. The call only fills the shared palette cache for later readers.
     */
    @Override
    public void run() {
        Context context = clock.context;
        WallpaperColorHelper.getInstance().getPalette(context);
    }
}
