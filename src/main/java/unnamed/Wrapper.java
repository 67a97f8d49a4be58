package unnamed;

import android.animation.Animator;

/** Repeats its animator, with onFinished() after each round (TargetAnimatorListener kind 8). */
public abstract class Wrapper {
    public Animator animator;

    public abstract void onFinished();
}
