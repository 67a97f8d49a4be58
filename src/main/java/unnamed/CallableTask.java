/*
 * Runs one of three jobs chosen by type when called: type 0 does housekeeping on a DiskCache, type
 * 1 decodes a ByteArrayInputStream through ImageDecoder, and any other value wraps a ByteSource in
 * a ByteSourceWrapper.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final int type;
    public final Object target;

    public CallableTask(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    public final Object call() throws IOException {
        switch (this.type) {
            case 0:
                DiskCache diskCache = (DiskCache) this.target;
                // Holding the cache's monitor keeps the trim, the rebuild check and the pendingOps
                // reset together; with a null writer nothing is done and null is returned.
                synchronized (diskCache) {
                    DiskCache diskCache2 = (DiskCache) this.target;
                    if (diskCache2.writer != null) {
                        diskCache2.trim();
                        if (((DiskCache) this.target).needsRebuild()) {
                            ((DiskCache) this.target).rebuild();
                            ((DiskCache) this.target).pendingOps = 0;
                        }
                    }
                }
                return null;
            case 1:
                return ImageDecoder.decode((ByteArrayInputStream) this.target, null);
            default:
                return new ByteSourceWrapper((ByteSource) this.target);
        }
    }
}
