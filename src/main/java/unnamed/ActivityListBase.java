package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import androidx.core.content.ContextCompat;

/** AndroidX's ContextCompat.registerReceiver. */
public final class ActivityListBase {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter,
            String permission, Handler scheduler, int flags) {
        return ContextCompat.registerReceiver(context, receiver, filter, permission, scheduler, flags);
    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return ContextCompat.registerReceiver(context, receiver, filter, flags);
    }

    /** Two ints packed in a long, first in the high half (Compose's packInts). */
    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    /** The app's folder of its own data files. */
    public static String getDataDir(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }
}
