/*
 * Receives the video folders from MediaLoader and stores them on the activity. Then, on the UI
 * thread, it builds the folder list and shows the first folder's items.
 */
package com.lanbetec.imageselector;

import com.lanbetec.imageselector.entry.FolderEntry;
import com.lanbetec.imageselector.loader.MediaLoader;

import java.util.ArrayList;

class FoldersLoadedCallback implements MediaLoader.MediaLoadCallback {
    final VideoSelectorActivity activity;

    FoldersLoadedCallback(VideoSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFoldersLoaded(ArrayList<FolderEntry> folders) {
        // The field is set on the calling thread before the posted runnable reads it back.
        activity.folders = folders;
        // runOnUiThread moves the view work onto the main thread, or runs it at once if the caller
        // is already there.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // A null or empty result leaves foldersLoaded false, so the folder button keeps
                // ignoring taps.
                if (activity.folders != null && !activity.folders.isEmpty()) {
                    VideoSelectorActivity.showFolderList(activity);
                    activity.selectFolder(activity.folders.get(0));
                }

            }
        });
    }
}
