/*
 * Keeps ImageSelectorActivity's selection lists in step with the grid's check marks. On each
 * toggle it updates the confirm label from the adapter's count, adds the image to or removes it
 * from selectedList, selectedImages and cropItems, and refreshes the selected strip.
 */
package com.lanbetec.imageselector;

import com.lanbetec.imageselector.adapter.ImageAdapter;
import com.lanbetec.imageselector.entry.Image;

class ImageSelectCallback implements ImageAdapter.ItemSelectCallback {
    final ImageSelectorActivity activity;

    ImageSelectCallback(ImageSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectChanged(Image image, boolean selected, int count) {
        activity.updateConfirmButton(count);
        if (selected) {
            activity.selectedList.add(image);
            activity.selectedImages.add(image);
            activity.cropItems.add(new CropBitmapItem(image.getPath(), image.getUri()));
        } else {
            // The index is read before the removal because cropItems is aligned with selectedList
            // by position; unselecting the second of three images removes cropItems[1].
            int index = activity.selectedList.indexOf(image);
            activity.selectedList.remove(image);
            activity.selectedImages.remove(image);
            // The bounds check skips the crop removal when the image wasn't in selectedList (index
            // -1), or when cropItems is shorter.
            if (index >= 0 && index < activity.cropItems.size()) {
                activity.cropItems.remove(index);
            }
        }

        activity.selectedAdapter.notifyDataSetChanged();
        activity.selectedRecyclerView.setNestedScrollingEnabled(false);
        activity.scrollHandler.sendEmptyMessageDelayed(1, 100L);
    }
}
