package com.belnofen.s20.launcher.setting.pref;

import android.widget.SeekBar;

import com.belnofen.s20.launcher.LauncherSetting;

/**
 * Snaps the text-size bar to mTitlePart steps as it moves.
 */
final class DesktopPrefActivity$7 implements SeekBar.OnSeekBarChangeListener {
    final DesktopPrefActivity this$0;

    public DesktopPrefActivity$7(DesktopPrefActivity desktopPrefActivity) {
        this.this$0 = desktopPrefActivity;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        DesktopPrefActivity desktopPrefActivity = this.this$0;
        // setProgress below fires this listener again. This equality check ends that second call
        // so it does not loop.
        if (DesktopPrefActivity.getDesktopTitleSize(desktopPrefActivity) == progress) {
            return;
        }
        // The snapped value is saved before setProgress so that the re-entrant call sees a match.
        DesktopPrefActivity.setDesktopTitleSize(desktopPrefActivity, LauncherSetting.getStanderProgress(seekBar, DesktopPrefActivity.getTitlePart(desktopPrefActivity)));
        seekBar.setProgress(DesktopPrefActivity.getDesktopTitleSize(desktopPrefActivity));
    }
}
