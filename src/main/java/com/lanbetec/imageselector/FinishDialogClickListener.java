/*
 * Negative button of the storage-permission dialog: it cancels the dialog and finishes the screen
 * without calling setResult.
 */
package com.lanbetec.imageselector;

import android.content.DialogInterface;

class FinishDialogClickListener implements DialogInterface.OnClickListener {
    final VideoSelectorActivity activity;

    FinishDialogClickListener(VideoSelectorActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.finish();
    }
}
