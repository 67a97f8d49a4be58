package com.lanbetec.imageselector;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps touches on the bottom bar from reaching the grid below it.
 */
class VideoSelectorTouchBlocker implements View.OnTouchListener {
    final VideoSelectorActivity activity;

    VideoSelectorTouchBlocker(VideoSelectorActivity activity) {
        this.activity = activity;
    }

    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
