/*
 * Handles a weather-icon result by posting work to the clock, which then either leaves the icon
 * alone or shows imageResId through one of four styling routes chosen from the clock's launcher
 * and device flags. The callback's own arguments are not read; only the resource id captured at
 * construction is used.
 */
package com.weather.widget;

import com.midelor.util.ResultCallback;

class ImageLoadCallback implements ResultCallback {
    final LiuDigtalClock clock;
    final int imageResId;

    ImageLoadCallback(LiuDigtalClock clock, int imageResId) {
        this.clock = clock;
        this.imageResId = imageResId;
    }

    @Override
    public void back(String iconCode, int requestId) {
        clock.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Returns without touching the icon whenever weather is loaded and its units
                    // value is nonzero.
                    if (clock.currentWeather != null && clock.currentWeather.getUnits() != 0) {
                        return;
                    }

                    if (clock.followsWallpaperLauncher) {
                        clock.applyIconResource(clock.iconView, imageResId);
                    } else if (clock.themedLauncher) {
                        clock.applyIconTint(clock.iconView, imageResId);
                    } else if (clock.modelDevice) {
                        clock.applyWallpaperIconTint(clock.iconView, imageResId);
                    } else {
                        clock.iconView.setColorFilter(null);
                        clock.iconView.setImageResource(imageResId);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
