package com.lanbetec.imageselector;

import com.lanbetec.imageselector.adapter.FolderListAdapter;
import com.lanbetec.imageselector.entry.FolderEntry;

/**
 * VideoSelectorActivity's twin of FolderSelectCallback: shows the picked folder and closes the list.
 */
class FolderSelectListener implements FolderListAdapter.FolderPickCallback {
    final VideoSelectorActivity activity;

    FolderSelectListener(VideoSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFolderPicked(FolderEntry folder) {
        activity.selectFolder(folder);
        activity.closeFolder();
    }
}
