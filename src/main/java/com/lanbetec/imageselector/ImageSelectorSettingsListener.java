/*
 * Positive button of ImageSelectorActivity's permission dialog: it cancels the dialog, opens this
 * app's page in system settings and sets needPermissionRecheck on the activity.
 */
package com.lanbetec.imageselector;

import android.content.DialogInterface;

class ImageSelectorSettingsListener implements DialogInterface.OnClickListener {
    final ImageSelectorActivity activity;

    ImageSelectorSettingsListener(ImageSelectorActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        ImageSelectorActivity.openAppSettings(activity);
        activity.needPermissionRecheck = true;
    }
}
