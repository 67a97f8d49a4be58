package com.belnofen.s20.launcher.setting.pref;

import android.widget.SeekBar;

import com.belnofen.s20.launcher.LauncherSetting;

/**
 * Snaps the icon-scale bar to mIconPart steps as it moves, using the limited helper.
 */
final class DesktopPrefActivity$8 implements SeekBar.OnSeekBarChangeListener {
    final DesktopPrefActivity this$0;

    public DesktopPrefActivity$8(DesktopPrefActivity desktopPrefActivity) {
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
        if (DesktopPrefActivity.getDesktopIconSize(desktopPrefActivity) == progress) {
            return;
        }
        // The snapped value is saved before setProgress so that the re-entrant call sees a match.
        DesktopPrefActivity.setDesktopIconSize(desktopPrefActivity, LauncherSetting.getStanderProgressLimited(desktopPrefActivity.getApplicationContext(), seekBar, DesktopPrefActivity.getIconPart(desktopPrefActivity)));
        seekBar.setProgress(DesktopPrefActivity.getDesktopIconSize(desktopPrefActivity));
    }
}
