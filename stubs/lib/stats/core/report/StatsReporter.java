// Stand-in for the lib.stats event reporter (an outside statistics service): accepts the
// events that the project logs and drops them.
package lib.stats.core.report;

import android.content.Context;

public class StatsReporter {
    public static void logEvent(Context context, String event, String value) {
    }
}
