/*
 * Holds one log tag, built through WorkManager's Logger prefix helper.
 */
package unnamed;

import androidx.work.Logger;

public abstract class BatteryNotLowTags {
    public static final String TAG = Logger.tagWithPrefix("BatteryNotLowTracker");
}
