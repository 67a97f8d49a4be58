package unnamed;

import android.animation.Animator;

/** Holds an animator that a menu runs again each time it opens. */
public final class AnimatorHolder {
    public final Animator animator;

    public AnimatorHolder(Animator animator) {
        this.animator = animator;
    }
}
