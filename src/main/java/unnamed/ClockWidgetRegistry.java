package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.midelor.util.TimeTickUtil$TimeChangeReceiver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The clock widgets that follow the time. The first one that registers registers the time
 * receiver (TimeTickUtil$TimeChangeReceiver) for the minute tick, time, time zone and date
 * changes, which hands each broadcast to the listeners on the main thread's handler.
 */
public final class ClockWidgetRegistry {
    public static final ArrayList<WeakReference<TimeChangeListener>> listeners = new ArrayList<>();
    public static Handler handler;
    private static TimeTickUtil$TimeChangeReceiver receiver;
    /** The application that the receiver is registered with. */
    private static Context receiverContext;

    public static synchronized void register(Context context, TimeChangeListener listener) {
        for (WeakReference<TimeChangeListener> ref : listeners) {
            if (ref.get() == listener) {
                return;
            }
        }
        listeners.add(new WeakReference<>(listener));
        if (receiver == null || receiverContext != context.getApplicationContext()) {
            receiverContext = context.getApplicationContext();
            handler = new Handler(Looper.getMainLooper());
            receiver = new TimeTickUtil$TimeChangeReceiver();
            IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
            filter.addAction(Intent.ACTION_TIME_CHANGED);
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            filter.addAction(Intent.ACTION_DATE_CHANGED);
            receiverContext.registerReceiver(receiver, filter);
        }
    }

    public static synchronized void unregister(TimeChangeListener listener) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            TimeChangeListener registered = listeners.get(i).get();
            if (registered == null || registered == listener) {
                listeners.remove(i);
            }
        }
    }
}
