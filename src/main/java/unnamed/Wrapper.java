package unnamed;

import android.animation.Animator;

/** Repeats its animator until it is cancelled, with onFinished() after each round (TargetAnimatorListener kind 8). */
public abstract class Wrapper {
    public Animator animator;

    public abstract void onFinished();
}
