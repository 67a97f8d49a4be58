/*
 * Makes ImageSelectorActivity's folder list visible as soon as its animation starts, so the slide
 * plays on a shown view instead of a hidden one.
 */
package com.lanbetec.imageselector;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ShowFolderAnimatorListener extends AnimatorListenerAdapter {
    final ImageSelectorActivity activity;

    ShowFolderAnimatorListener(ImageSelectorActivity activity) {
        this.activity = activity;
    }

    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        activity.folderRecyclerView.setVisibility(View.VISIBLE);
    }
}
