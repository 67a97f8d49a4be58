/*
 * Animator listener that writes each animated float into one slot of the owner's hsvTemp array and
 * then asks the owner to redraw through postInvalidate.
 */
package com.tortadex.views;

import android.animation.ValueAnimator;

class SecondaryProgressArrayUpdater implements ValueAnimator.AnimatorUpdateListener {
    private final DownloadProgressButton owner;
    private final int index;

    SecondaryProgressArrayUpdater(DownloadProgressButton owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.hsvTemp[index] = (float) animation.getAnimatedValue();
        owner.postInvalidate();
    }
}
