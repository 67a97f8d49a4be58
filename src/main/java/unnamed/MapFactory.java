package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's mapOf over key/value pairs, in their order. */
public final class MapFactory {
    public static Map mapOf(CropRequest[] pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (CropRequest pair : pairs) {
            map.put(pair.key, pair.values);
        }
        return map;
    }
}
