/*
 * Rejected tasks evict the oldest queued task and retry; nothing is overridden.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class SafeDiscardOldestPolicy extends ThreadPoolExecutor.DiscardOldestPolicy {
}
