package com.lanbetec.imageselector;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps touches on the preview from reaching the grid behind it.
 */
class VideoSelectorTouchConsumer implements View.OnTouchListener {
    final VideoSelectorActivity activity;

    VideoSelectorTouchConsumer(VideoSelectorActivity activity) {
        this.activity = activity;
    }

    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
