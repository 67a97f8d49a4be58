/*
 * Checks that runInBackground runs the given callable on a thread other than the caller's, and
 * waits on a latch for it to finish.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** A background task runs through ThemeWallpaperCoroutine kind 2 on the shared scope. */
@RunWith(RobolectricTestRunner.class)
public class AsyncTaskRunnerTest {
    @Test
    public void runsTheCallableOffTheCallingThread() throws Exception {
        Thread caller = Thread.currentThread();
        // A one-element array lets the lambda hand back the thread, since captured locals must be
        // effectively final.
        Thread[] ranOn = new Thread[1];
        CountDownLatch done = new CountDownLatch(1);
        AsyncTaskRunner.runInBackground(() -> {
            ranOn[0] = Thread.currentThread();
            done.countDown();
            return null;
        });
        // The 5-second bound makes the test fail rather than hang if the callable never runs.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(ranOn[0] != caller);
    }
}
