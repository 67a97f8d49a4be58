package unnamed;

import java.util.HashMap;

/** The ad holders of the placements, by placement. */
public final class AdCache {
    public static final HashMap<String, AdHolder> cache = new HashMap<>();
}
