package Utils;

import android.content.Context;
import android.text.format.DateUtils;

/**
 * Durations as the media pickers show them: "01:15", or "1:02:03" from an hour on.
 */
public class TimeFormatter {

    public static String formatDuration(Context context, long millis) {
        return DateUtils.formatElapsedTime(millis / 1000L);
    }
}
