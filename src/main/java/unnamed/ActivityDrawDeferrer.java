/*
 * Runs a queued action on the activity's next frame draw, then stops listening to draws once a
 * fully-drawn report exists or a ten-second deadline has passed. attachListener registers this
 * object as the decor view's draw listener, and execute stores the action and asks the view to
 * redraw. onDraw runs and clears the stored action on the UI draw pass, and run removes the
 * listener. The listening and pendingAction fields are shared by these calls and decide whether
 * execute invalidates the view or posts work instead.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;

public final class ActivityDrawDeferrer implements DrawnExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    public final ComponentActivity activity;
    public boolean listening;
    /**
     * Uptime in milliseconds, ten seconds after construction; once past, a draw with no pending
     * action detaches the listener.
     */
    public final long deadline;
    /**
     * Holds a single action, so a second execute before the next draw replaces the first one
     * unrun.
     */
    public Runnable pendingAction;

    public ActivityDrawDeferrer(ComponentActivity activity) {
        this.activity = activity;
        deadline = SystemClock.uptimeMillis() + 10000L;
    }

    public final void attachListener(View decor) {
        // The flag keeps the listener from being added twice while it is still registered.
        if (!listening) {
            listening = true;
            decor.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public void execute(Runnable runnable) {
        runnable.getClass();
        pendingAction = runnable;
        View decorView = activity.getWindow().getDecorView();
        decorView.getClass();
        if (listening) {
            // invalidate is called directly only on the main looper's thread; from any other
            // thread postInvalidate schedules the redraw instead.
            if (CoroutineBuilders.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new MultiTaskRunnable(18, this));
        }
    }

    @Override
    public void onDraw() {
        Runnable runnable = pendingAction;
        if (runnable != null) {
            runnable.run();
            pendingAction = null;
            DrawnReporter reporter = activity.getFullyDrawnReporter();
            boolean reported;
            synchronized (reporter.lock) {
                reported = reporter.reported;
            }
            if (reported) {
                listening = false;
                // Removal is posted to run after this draw callback returns rather than from
                // inside it, with listening cleared first so later execute calls stop
                // invalidating.
                activity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > deadline) {
            listening = false;
            activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public void run() {
        activity.getWindow().getDecorView()
                .getViewTreeObserver().removeOnDrawListener(this);
    }
}
