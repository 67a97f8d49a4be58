package com.belnofen.s20.launcher.setting.pref;

import android.content.DialogInterface;

/**
 * Dismiss listener with an empty body. Dismissing the hint dialog changes nothing.
 */
final class DesktopPrefActivity$1$1 implements DialogInterface.OnDismissListener {
    public DesktopPrefActivity$1$1() {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {

    }
}
