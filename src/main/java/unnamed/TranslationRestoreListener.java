/*
 * Keeps a view's translation in step with an animation or transition that moves it, leaving the
 * view at endTranslationX/Y when the animation ends or either is cancelled. While a transition is
 * paused, the view's on-screen location is parked as an int array in a tag on tagView; the
 * constructor picks that array up and clears the tag, onTransitionPause writes it back, and
 * onTransitionEnd removes it. Pause and resume swap between the end translation and the
 * translation saved at pause.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.transition.Transition;

public final class TranslationRestoreListener extends AnimatorListenerAdapter implements Transition.TransitionListener {
    public float startTranslationX;
    public float startTranslationY;
    public boolean transitionEnded;
    public final float endTranslationX;
    public final float endTranslationY;
    public final View tagView;
    /**
     * May be the array left in the tag by an earlier listener; onTransitionPause reuses it in
     * place rather than allocating another.
     */
    public int[] locationOnScreen;
    public final View movingView;

    @Override
    public final void onTransitionEnd(Transition transition, boolean isReverse) {
        // A reversed end is handled like an end.
        onTransitionEnd(transition);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    public TranslationRestoreListener(View view, View view2, float f, float f2) {
        this.movingView = view;
        this.tagView = view2;
        this.endTranslationX = f;
        this.endTranslationY = f2;
        int[] savedLocation = (int[]) view2.getTag(2131364560);
        this.locationOnScreen = savedLocation;
        if (savedLocation != null) {
            view2.setTag(2131364560, null);
        }
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        if (this.locationOnScreen == null) {
            this.locationOnScreen = new int[2];
        }
        // getLocationOnScreen fills the array in place, so the array object stored in the tag
        // holds the fresh location.
        this.movingView.getLocationOnScreen(this.locationOnScreen);
        this.tagView.setTag(2131364560, this.locationOnScreen);
        // The current translation is saved before jumping to the end values so that
        // onTransitionResume can put it back.
        this.startTranslationX = this.movingView.getTranslationX();
        this.startTranslationY = this.movingView.getTranslationY();
        this.movingView.setTranslationX(this.endTranslationX);
        this.movingView.setTranslationY(this.endTranslationY);
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // The tag is cleared only while transitionEnded is false; after a cancel it stays set.
        if (!this.transitionEnded) {
            this.tagView.setTag(2131364560, null);
        }
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        // Same effect as an animation cancel: marks the transition ended and reapplies the end
        // translation.
        this.transitionEnded = true;
        this.movingView.setTranslationX(this.endTranslationX);
        this.movingView.setTranslationY(this.endTranslationY);
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        // Restores the translation saved by the last pause; before any pause both saved values are
        // 0.
        this.movingView.setTranslationX(this.startTranslationX);
        this.movingView.setTranslationY(this.startTranslationY);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.transitionEnded = true;
        this.movingView.setTranslationX(this.endTranslationX);
        this.movingView.setTranslationY(this.endTranslationY);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation, boolean isReverse) {
        // A reversed end leaves the translation where the animation put it.
        if (!isReverse) {
            this.movingView.setTranslationX(this.endTranslationX);
            this.movingView.setTranslationY(this.endTranslationY);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // A plain end counts as a forward end and applies the end translation.
        onAnimationEnd(animator, false);
    }
}
