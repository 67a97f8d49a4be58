/*
 * Uses seek-bar progress directly as the breath light's glow width in pixels, storing it on the
 * settings screen and passing it to the renderer when one exists.
 */
package com.tortadex.rgbLight;

import android.widget.SeekBar;

class WidthSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final BreathLightSettingActivity activity;

    WidthSeekBarListener(BreathLightSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress of 10 or less leaves the previous width; unlike length, the renderer sets no
        // upper bound on this value.
        if (progress <= 10) {
            return;
        }
         this.activity.width = progress;
        if (this.activity.effectView.getBreathLightRenderer() != null) {
            this.activity.effectView.getBreathLightRenderer().setGlowWidth(this.activity.width);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
