package com.lanbetec.imageselector;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * VideoSelectorActivity's twin of ShowFolderAnimatorListener: shows the folder list as its slide
 * starts.
 */
class ShowPanelAnimatorListener extends AnimatorListenerAdapter {
    final VideoSelectorActivity activity;

    ShowPanelAnimatorListener(VideoSelectorActivity activity) {
        this.activity = activity;
    }

    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        activity.folderRecyclerView.setVisibility(View.VISIBLE);
    }
}
