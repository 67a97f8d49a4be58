package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * An {@link android.animation.ValueAnimator.AnimatorUpdateListener}
 * implementation that passes the animator and each of several views
 * to the provided {@link ViewAnimatorConsumer}.
 * <p>
 * This is a nice shortcut for the cases when several similar views need the
 * same reaction to animation changes.
 */
public final class AnimatorViewUpdater implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Uses a fixed ViewAnimatorActions consumer. With no views, each update does nothing.
     */
    public static AnimatorViewUpdater forViews(View... views) {
        return new AnimatorViewUpdater(new ViewAnimatorActions(17), views);
    }

    public final View[] views;
    public final ViewAnimatorConsumer updater;

    // 使用指定的 Updater 做工作
    public AnimatorViewUpdater(ViewAnimatorConsumer viewAnimatorConsumer, View... views) {
        this.updater = viewAnimatorConsumer;
        // The array is stored as passed, so later changes to it change which views get updated.
        this.views = views;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The consumer is called once per view, in array order, on every frame.
        for (View view : views) {
            updater.accept(animation, view);
        }
    }
}
