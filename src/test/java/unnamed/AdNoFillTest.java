/*
 * Feeds a no-fill failure into the ad callback and checks that the loader handles it on the main
 * looper, not inside onFailure. The status moves from "none" to "fail" only after the looper
 * idles. The daily no-fill counter then rises by one, "-1" is reported, and the pending report is
 * cleared. A second no-fill is counted again but reported no more.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdNoFillTest {
    /**
     * Reads the shared daily counter, with 0 when the key is absent, so the test compares against
     * a value taken before it acts.
     */
    static int noFills() {
        return PrimeChecker.dailyKey.dailyCounts.getOrDefault("daily_req_ad_no_filled", 0);
    }

    /** The ad SDK's no-fill answer reaches the loader on the main thread (TaskRunnable2 kind 9): failed, counted, reported once. */
    @Test
    public void noFillFailsTheLoadAndIsCountedAndReportedOnce() {
        AdLoader loader = new AdLoader();
        // A start time and a pending flag are set so that the first failure has a report to
        // deliver.
        loader.secondaryStartTime = System.currentTimeMillis();
        loader.secondaryReportPending = true;
        AdCallbackAdapter callback = new AdCallbackAdapter(loader, 1);
        int before = noFills();

        callback.onFailure(new AdFailure(AdResponse.NO_FILL));
        // Still "none" here: the failure is handled only when the main looper runs.
        assertEquals("none", loader.secondaryStatus);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("fail", loader.secondaryStatus);
        assertEquals(before + 1, noFills());
        assertEquals("-1", ResultReporter.lastResult);
        assertFalse(loader.secondaryReportPending);

        // Cleared so that a second report, if one came, would show up as a non-null value.
        ResultReporter.lastResult = null;
        callback.onFailure(new AdFailure(AdResponse.NO_FILL));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 2, noFills());
        // The pending flag was cleared by the first failure, so the second is counted but reports
        // nothing.
        assertEquals(null, ResultReporter.lastResult);
    }
}
