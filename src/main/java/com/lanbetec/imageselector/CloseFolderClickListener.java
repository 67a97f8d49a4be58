/*
 * Tapping the mask behind the open folder list closes the list; closeFolder does nothing if the
 * list is already closed.
 */
package com.lanbetec.imageselector;

import android.view.View;

class CloseFolderClickListener implements View.OnClickListener {
    final VideoSelectorActivity activity;

    CloseFolderClickListener(VideoSelectorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.closeFolder();
    }
}
