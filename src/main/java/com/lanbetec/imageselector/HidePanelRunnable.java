package com.lanbetec.imageselector;

import android.view.View;

/**
 * VideoSelectorActivity's twin of HideFolderRunnable: parks the folder list one height below its
 * place, hidden, so the open slide starts off-screen.
 */
class HidePanelRunnable implements Runnable {
    final VideoSelectorActivity activity;

    HidePanelRunnable(VideoSelectorActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.folderRecyclerView.setTranslationY(activity.folderRecyclerView.getHeight());
        activity.folderRecyclerView.setVisibility(View.GONE);
    }
}
