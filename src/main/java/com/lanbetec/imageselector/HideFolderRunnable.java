/*
 * Moves ImageSelectorActivity's folder list down by its own height and hides it.
 */
package com.lanbetec.imageselector;

import android.view.View;

class HideFolderRunnable implements Runnable {
    final ImageSelectorActivity activity;

    HideFolderRunnable(ImageSelectorActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // getHeight is 0 before the view has been laid out, and in that case the offset has no
        // effect.
        activity.folderRecyclerView.setTranslationY(activity.folderRecyclerView.getHeight());
        activity.folderRecyclerView.setVisibility(View.GONE);
    }
}
