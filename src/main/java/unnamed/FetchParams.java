/*
 * Keeps request configuration, a cache duration and an empty entries list, all chosen from a long
 * argument list.
 */
package unnamed;

import java.util.ArrayList;

public final class FetchParams {
    public final RequestSource config;

    public FetchParams(RequestSource config, boolean isBackground, String reason, long timeoutMs,
                       long retryDelayMs, long requestTimeoutMs, int maxRetries, long cacheTimeMs,
                       int responseBytesLimit, int responseElementsLimit, Long maxTimeoutMs,
                       Long retryTimeoutMs, Long requestDeltaMs, int requestImportance) {
        // Bits of the last argument mark parameters that take their default value.
        if ((requestImportance & 4) != 0) reason = "";
        // getClass on null throws NullPointerException, so config and reason must be non-null. A
        // null reason still passes when bit 4 has already replaced it with "".
        config.getClass();
        reason.getClass();
        // Bit 0x80 forces duration to -1. For example, requestImportance 0x84 gives an empty
        // reason and a duration of -1, whatever cacheTimeMs was.
        cacheTimeMs = (requestImportance & 0x80) != 0 ? -1L : cacheTimeMs;
        this.config = config;
        this.duration = cacheTimeMs;
        this.entries = new ArrayList();
    }
    public final ArrayList entries;
    public final long duration;
}
