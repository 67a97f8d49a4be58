/*
 * Back button handler that sends the "finish_activity" broadcast and then finishes the screen, the
 * same exit the back key takes when nothing is open.
 */
package com.lanbetec.imageselector;

import android.content.Intent;
import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final VideoSelectorActivity activity;

    CloseClickListener(VideoSelectorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.sendBroadcast(new Intent("finish_activity"));
        activity.finish();
    }
}
