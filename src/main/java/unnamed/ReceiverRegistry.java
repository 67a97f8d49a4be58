package unnamed;

import android.content.BroadcastReceiver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/** Objects that share one broadcast receiver, held weakly; the receiver goes when none is left. */
public final class ReceiverRegistry {
    public final ArrayList<WeakReference<Object>> entries = new ArrayList<>();
    public BroadcastReceiver receiver;

    /** Drops the entries that have been collected. */
    public void prune() {
        Iterator<WeakReference<Object>> it = entries.iterator();
        while (it.hasNext()) {
            if (it.next().get() == null) {
                it.remove();
            }
        }
    }
}
