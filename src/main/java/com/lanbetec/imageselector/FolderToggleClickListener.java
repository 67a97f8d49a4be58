/*
 * Folder button handler that toggles the folder list open or closed. It ignores taps until
 * showFolderList has set foldersLoaded after a non-empty load.
 */
package com.lanbetec.imageselector;

import android.view.View;

class FolderToggleClickListener implements View.OnClickListener {
    final VideoSelectorActivity activity;

    FolderToggleClickListener(VideoSelectorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if (activity.foldersLoaded) {
            if (activity.folderOpen) {
                activity.closeFolder();
            } else {
                VideoSelectorActivity.openFolder(activity);
            }
        }

    }
}
