/*
 * Once a folder is picked in ImageSelectorActivity's folder list, it passes that folder to
 * selectFolder and then closes the list.
 */
package com.lanbetec.imageselector;

import com.lanbetec.imageselector.adapter.FolderListAdapter;
import com.lanbetec.imageselector.entry.FolderEntry;

class FolderSelectCallback implements FolderListAdapter.FolderPickCallback {
    final ImageSelectorActivity activity;

    FolderSelectCallback(ImageSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFolderPicked(FolderEntry folder) {
        activity.selectFolder(folder);
        activity.closeFolder();
    }
}
