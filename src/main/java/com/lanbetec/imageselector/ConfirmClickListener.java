/*
 * Confirm button handler that hands the selection to confirmSelection; updateConfirmButton keeps
 * this button disabled while nothing is selected.
 */
package com.lanbetec.imageselector;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final VideoSelectorActivity activity;

    ConfirmClickListener(VideoSelectorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.confirmSelection();
    }
}
