package com.lanbetec.imageselector;

import com.lanbetec.imageselector.adapter.ImageAdapter;
import com.lanbetec.imageselector.entry.Image;

/**
 * VideoSelectorActivity's twin of ImageSelectCallback: keeps selectedList and selectedImages in
 * step with the grid's selection.
 */
class ItemCheckListener implements ImageAdapter.ItemSelectCallback {
    final VideoSelectorActivity activity;

    ItemCheckListener(VideoSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectChanged(Image image, boolean selected, int count) {
        activity.updateConfirmButton(count);
        if (selected) {
            activity.selectedList.add(image);
            VideoSelectorActivity.selectedImages.add(image);
        } else {
            activity.selectedList.remove(image);
            VideoSelectorActivity.selectedImages.remove(image);
        }

        activity.selectedAdapter.notifyDataSetChanged();
        activity.selectedRecyclerView.setNestedScrollingEnabled(false);
        // A pick scrolls the strip to its end; an unpick resets the counter once the strip is empty.
        activity.scrollHandler.sendEmptyMessageDelayed(selected ? 1 : 0, 100L);
    }
}
