/*
 * Maps seek-bar progress to the breath light's length ratio, storing it on the settings screen and
 * passing it to the renderer when one exists.
 */
package com.tortadex.rgbLight;

import android.widget.SeekBar;

class LengthSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final BreathLightSettingActivity activity;

    LengthSeekBarListener(BreathLightSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress of 10 or less is ignored and the previous ratio stays; otherwise 80 becomes
        // 0.8, and the renderer clamps anything above 1.0.
        if (progress <= 10) {
            return;
        }
         this.activity.length = progress / 100.0f;
        if (this.activity.effectView.getBreathLightRenderer() != null) {
            this.activity.effectView.getBreathLightRenderer().setSizeRatio(this.activity.length);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
