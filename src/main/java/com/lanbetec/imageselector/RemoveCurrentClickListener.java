package com.lanbetec.imageselector;

import android.view.View;

/**
 * Closes the preview and unselects the previewed image as the grid's check mark does, so the strip,
 * the returned lists and the confirm count follow.
 */
class RemoveCurrentClickListener implements View.OnClickListener {
    final ImageSelectorActivity activity;

    RemoveCurrentClickListener(ImageSelectorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.previewLayout.setVisibility(View.GONE);
        if (activity.imageAdapter.selectedItems.contains(activity.currentImage)) {
            activity.imageAdapter.toggle(activity.currentImage);
        }
    }
}
