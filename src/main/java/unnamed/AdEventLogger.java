package unnamed;

import java.util.HashMap;

/** The ad events' parameters, which the ad loaders read when they log (TaskRunnable2). */
public final class AdEventLogger {
    public static final HashMap<String, Object> eventMap = new HashMap<>();
}
