package com.belnofen.s20.launcher.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The behavior depends on actionType; type 0 expects a RulerView as its target.
 */
final class RulerView$1 extends AnimatorListenerAdapter {
    public final int actionType;
    final View target;

    public RulerView$1(View view, int i) {
        this.actionType = i;
        this.target = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.actionType) {
            case 0:
                super.onAnimationEnd(animation);
                RulerView rulerView = (RulerView) this.target;
                // Clearing mEndY stops the enlargement once the release animation ends.
                RulerView.resetEndY(rulerView);
                rulerView.invalidate();
                return;
            default:
                ((SwipeAffordance) this.target).setLayerType(0, null);
                ((SwipeAffordance) this.target).endAnimators();
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.actionType) {
            case 0:
                super.onAnimationStart(animation);
                return;
            case 1:
                ((SwipeAffordance) this.target).setLayerType(2, null);
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }
}
