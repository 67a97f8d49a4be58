/*
 * Writes a CacheStats snapshot as two named fields through an EncoderContext. currentSize goes
 * under "currentCacheSizeBytes" with tag 1, and maxSize goes under "maxCacheSizeBytes" with tag 2.
 * Both descriptors are built once in the static block and shared through the INSTANCE singleton.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CacheStatsSerializer implements StatsEncoder {
    public static final CacheStatsSerializer INSTANCE = new CacheStatsSerializer();
    public static final FieldInfo CURRENT_SIZE_DESCRIPTOR;
    public static final FieldInfo MAX_SIZE_DESCRIPTOR;

    static {
        ProtoTag currentTag = new ProtoTag(1);
        HashMap currentExtras = new HashMap<>();
        // Each descriptor's extra map has one entry, keyed by ProtoField.class, holding its
        // numeric tag.
        currentExtras.put(ProtoField.class, currentTag);
        // Copying into an unmodifiable map keeps the descriptor's extras fixed after class
        // initialisation.
        Map currentMap = Collections.unmodifiableMap(new HashMap<>(currentExtras));
        CURRENT_SIZE_DESCRIPTOR = new FieldInfo("currentCacheSizeBytes", currentMap);

        ProtoTag maxTag = new ProtoTag(2);
        HashMap maxExtras = new HashMap<>();
        maxExtras.put(ProtoField.class, maxTag);
        Map maxMap = Collections.unmodifiableMap(new HashMap<>(maxExtras));
        MAX_SIZE_DESCRIPTOR = new FieldInfo("maxCacheSizeBytes", maxMap);
    }

    @Override
    public final void encode(Object stats, Object context) throws IOException {
        // Both arguments are cast without checks, so passing other types throws ClassCastException
        // before anything is written.
        CacheStats snapshot = (CacheStats) stats;
        EncoderContext encoder = (EncoderContext) context;
        encoder.add(CURRENT_SIZE_DESCRIPTOR, snapshot.currentSize);
        encoder.add(MAX_SIZE_DESCRIPTOR, snapshot.maxSize);
    }
}
