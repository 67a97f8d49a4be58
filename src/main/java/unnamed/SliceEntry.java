/*
 * Cached slice with its config, context, pending items and an absolute expiry time in
 * milliseconds.
 */
package unnamed;

import android.content.Context;

import androidx.slice.Slice;

import java.util.ArrayList;

public final class SliceEntry {
    public Slice slice;
    public long timestamp;
    public SliceConfig sliceConfig;
    public Context context;
    public ArrayList pendingItems;
    public long expiryMillis;

    public final boolean isExpired() {
        long currentTime = System.currentTimeMillis();
        long duration = this.expiryMillis;
        // Values 0 and -1 both mean the entry never expires; any other value expires once the
        // current time passes it.
        return duration != 0 && duration != -1 && currentTime > duration;
    }
}
