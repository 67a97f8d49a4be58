package unnamed;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;

/** Shows and hides a player's controls; a tap keeps them up for timeoutMs again (ClickDispatcher kind 19). */
public final class ControlsAnimator {
    public final Animator showAnimator;
    public final Animator hideAnimator;
    public final long timeoutMs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hide;

    public ControlsAnimator(Animator showAnimator, Animator hideAnimator, long timeoutMs) {
        this.showAnimator = showAnimator;
        this.hideAnimator = hideAnimator;
        this.timeoutMs = timeoutMs;
        this.hide = hideAnimator::start;
    }

    public void resetTimeout() {
        handler.removeCallbacks(hide);
        handler.postDelayed(hide, timeoutMs);
    }
}
