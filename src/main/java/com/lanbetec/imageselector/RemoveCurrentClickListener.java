package com.lanbetec.imageselector;

import android.view.View;

/**
 * Closes the preview and drops the previewed image from the grid adapter's selection.
 */
class RemoveCurrentClickListener implements View.OnClickListener {
    final ImageSelectorActivity activity;

    RemoveCurrentClickListener(ImageSelectorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.previewLayout.setVisibility(View.GONE);
        activity.imageAdapter.selectedItems.remove(activity.currentImage);
    }
}
