/*
 * Adds the image shown in an ImageSelectorActivity's preview to its selection, refreshes the
 * confirm label and the selected strip, and hides the preview.
 */
package com.lanbetec.imageselector;

import android.view.View;

class AddCurrentClickListener implements View.OnClickListener {
    final ImageSelectorActivity activity;

    AddCurrentClickListener(ImageSelectorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The image goes into three lists together, so selectedList, selectedImages and cropItems
        // stay aligned by index; ImageSelectCallback removes a crop item using the index the image
        // has in selectedList.
        activity.selectedList.add(activity.currentImage);
        activity.selectedImages.add(activity.currentImage);
        activity.cropItems.add(new CropBitmapItem(activity.currentImage.getPath(), activity.currentImage.getUri()));
        activity.updateConfirmButton(activity.selectedList.size());
        activity.selectedAdapter.notifyDataSetChanged();
        activity.selectedRecyclerView.setNestedScrollingEnabled(false);
        activity.scrollHandler.sendEmptyMessageDelayed(1, 100L);
        activity.previewLayout.setVisibility(View.GONE);
    }
}
