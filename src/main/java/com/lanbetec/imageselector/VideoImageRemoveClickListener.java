package com.lanbetec.imageselector;

import android.view.View;

import com.lanbetec.imageselector.entry.Image;

/**
 * The remove box of a thumbnail in the selected strip: unselects the item everywhere.
 */
class VideoImageRemoveClickListener implements View.OnClickListener {
    final VideoSelectorActivity.ThumbnailAdapter adapter;
    final int position;
    final Image image;

    VideoImageRemoveClickListener(VideoSelectorActivity.ThumbnailAdapter adapter, int position, Image image) {
        this.adapter = adapter;
        this.position = position;
        this.image = image;
    }

    public void onClick(View view) {
        // The strip's rows are inflated with the activity itself.
        VideoSelectorActivity activity = (VideoSelectorActivity) view.getContext();
        activity.selectedList.remove(position);
        VideoSelectorActivity.selectedImages.remove(image);
        activity.imageAdapter.selectedItems.remove(image);
        activity.imageAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        activity.updateConfirmButton(activity.imageAdapter.selectedItems.size());
        activity.scrollHandler.sendEmptyMessage(0);
    }
}
