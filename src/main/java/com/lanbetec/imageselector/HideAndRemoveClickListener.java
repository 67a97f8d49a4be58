package com.lanbetec.imageselector;

import android.view.View;

/**
 * VideoSelectorActivity's twin of RemoveCurrentClickListener: closes the preview and drops the
 * previewed item from the grid adapter's selection.
 */
class HideAndRemoveClickListener implements View.OnClickListener {
    final VideoSelectorActivity activity;

    HideAndRemoveClickListener(VideoSelectorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.previewLayout.setVisibility(View.GONE);
        activity.imageAdapter.selectedItems.remove(activity.currentImage);
    }
}
