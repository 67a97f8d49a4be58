package com.belnofen.s20.launcher.setting.pref;

import android.content.DialogInterface;

/**
 * "Got it" of the desktop settings' hint that new apps' icons need the launcher running: closes
 * the hint.
 */
final class PositiveButtonListener implements DialogInterface.OnClickListener {
    final DesktopPrefActivity.NewAppsOrIconScaleClickListener owner;

    PositiveButtonListener(DesktopPrefActivity.NewAppsOrIconScaleClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
