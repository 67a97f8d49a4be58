/*
 * Animator listener that writes each animated float into one slot of the owner's hsvStart array
 * and then asks the owner to redraw through postInvalidate.
 */
package com.tortadex.views;

import android.animation.ValueAnimator;

class ProgressArrayUpdater implements ValueAnimator.AnimatorUpdateListener {
    private final DownloadProgressButton owner;
    private final int index;

    ProgressArrayUpdater(DownloadProgressButton owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.hsvStart[index] = (float) animation.getAnimatedValue();
        owner.postInvalidate();
    }
}
