/*
 * Shows the time label over the video grid on each scroll event and each scroll-state change.
 * Because showTimeLabel restarts its 1.5-second hide timer on every call, the label stays up while
 * scrolling continues.
 */
package com.lanbetec.imageselector;

import androidx.recyclerview.widget.RecyclerView;

class TimeScrollListener extends RecyclerView.OnScrollListener {
    final VideoSelectorActivity activity;

    TimeScrollListener(VideoSelectorActivity activity) {
        this.activity = activity;
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        VideoSelectorActivity.showTimeLabel(activity);
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        VideoSelectorActivity.showTimeLabel(activity);
    }
}
