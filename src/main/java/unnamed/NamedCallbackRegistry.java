/*
 * Keeps callbacks keyed by path in a static synchronized map; register stores one and notifies it
 * at once.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class NamedCallbackRegistry {
    public static RegistryListener listener;
    public static final Map<String, RegisteredCallback> callbacks;
    public static final IndexedHandler helper;

    static {
        Map map = Collections.synchronizedMap(new HashMap());
        callbacks = map;
        IndexedHandler handler = new IndexedHandler(21);
        helper = handler;
    }

    public static void register(String path, RegisteredCallback callback) {
        // Null or empty paths are ignored; a repeated path replaces the earlier callback, and each
        // stored callback gets onChanged(0) straight away.
        if (TextUtils.isEmpty(path)) return;
        callbacks.put(path, callback);
        callback.onChanged(0);
    }
}
