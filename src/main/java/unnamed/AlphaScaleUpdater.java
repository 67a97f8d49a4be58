/*
 * Applies a running ValueAnimator to a popup's content view on every frame, either as the view's
 * alpha or as one scale value used for both X and Y, depending on the mode fixed at construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaScaleUpdater implements android.animation.ValueAnimator.AnimatorUpdateListener {
    public final AnimatedPopup holder;
    /**
     * 0 selects alpha; any other value selects uniform scale.
     */
    public final int mode;

    public AlphaScaleUpdater(AnimatedPopup popup, int mode) {
        this.mode = mode;
        this.holder = popup;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (mode) {
            case 0: {
                // The cast needs the animator to produce Float values; any other value type throws
                // ClassCastException.
                float animatedValue = (Float) animator.getAnimatedValue();
                this.holder.contentView.setAlpha(animatedValue);
                return;
            }
            default: {
                float scaleValue = (Float) animator.getAnimatedValue();
                View view = this.holder.contentView;
                view.setScaleX(scaleValue);
                view.setScaleY(scaleValue);
                return;
            }
        }
    }
}
