package unnamed;

import android.animation.Animator;

/** Hears an animation's start, end and cancel (TargetAnimatorListener kind 9). */
public interface ListenerHolder {
    void onStarted(Animator animation);

    void onEnded();

    void onCancelled();
}
