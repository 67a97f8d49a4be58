package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.belnofen.s20.sidebar.dslv.DragSortListView;

/**
 * An animation of a DragSortListView over the given duration: each frame hands the fraction done
 * to onDragUpdate, and the end calls onDragStop.
 */
public abstract class ListAnimator {
    public final DragSortListView listView;
    public final int duration;

    public ListAnimator(DragSortListView listView, int duration) {
        this.listView = listView;
        this.duration = duration;
    }

    public abstract void onDragUpdate(float fraction);

    public abstract void onDragStop();

    public void start() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.addUpdateListener(animation -> onDragUpdate(animation.getAnimatedFraction()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onDragStop();
            }
        });
        animator.start();
    }
}
