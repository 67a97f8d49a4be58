/*
 * Adds the item now open in the preview to the grid's selection lists and to the strip, updates
 * the confirm button with the new count, then closes the preview.
 */
package com.lanbetec.imageselector;

import android.view.View;

/**
 * VideoSelectorActivity's twin of AddCurrentClickListener: adds the previewed item to the strip.
 */
class SelectItemClickListener implements View.OnClickListener {
    final VideoSelectorActivity activity;

    SelectItemClickListener(VideoSelectorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.selectedList.add(activity.currentImage);
        VideoSelectorActivity.selectedImages.add(activity.currentImage);
        activity.updateConfirmButton(activity.selectedList.size());
        activity.selectedAdapter.notifyDataSetChanged();
        activity.selectedRecyclerView.setNestedScrollingEnabled(false);
        // Message 1 is the same delayed scroll as a pick in the grid: after 100 ms the strip moves
        // to its end.
        activity.scrollHandler.sendEmptyMessageDelayed(1, 100L);
        activity.previewLayout.setVisibility(View.GONE);
    }
}
