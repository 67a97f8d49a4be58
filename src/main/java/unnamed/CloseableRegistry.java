/*
 * Holds a lock, an insertion-ordered map and set, and a volatile closed flag; closeQuietly closes
 * one resource so that a failure is reported instead of thrown.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    public volatile boolean closed;
    public final RegistryLock lock;
    public final LinkedHashMap entries;
    public final LinkedHashSet names;

    public CloseableRegistry() {
        RegistryLock registryLock = new RegistryLock(22);
        this.lock = registryLock;
        this.entries = new LinkedHashMap();
        this.names = new LinkedHashSet();
    }

    public static void closeQuietly(AutoCloseable autoCloseable) {
        // A null resource is skipped with no report.
        if (autoCloseable != null) {
            try {
                StringUtils.close(autoCloseable);
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
        }
    }
}
