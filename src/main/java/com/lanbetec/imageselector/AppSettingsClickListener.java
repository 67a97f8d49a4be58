/*
 * Positive button of the denied-permission dialog: it cancels the dialog, opens this app's system
 * settings page and sets needPermissionRecheck so onStart checks the permission once more.
 */
package com.lanbetec.imageselector;

import android.content.DialogInterface;

class AppSettingsClickListener implements DialogInterface.OnClickListener {
    final VideoSelectorActivity activity;

    AppSettingsClickListener(VideoSelectorActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.openAppSettings(activity);
        activity.needPermissionRecheck = true;
    }
}
