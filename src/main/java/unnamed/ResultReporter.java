package unnamed;

import android.util.Log;

/** Reports the result of an ad load ("-1": it failed); the last report is kept. */
public final class ResultReporter {
    public static volatile String lastResult;

    public static void reportResult(String result) {
        lastResult = result;
        Log.i("ResultReporter", "ad load result " + result);
    }
}
