/*
 * Wraps another okio Source and forwards read, close and timeout to it unchanged. Subclasses can
 * override read to observe or alter the bytes in transit, while timeout and toString are final and
 * always reflect the delegate.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public abstract class ForwardingSource implements Source {
    public final Source delegate;

    public ForwardingSource(Source delegate) {
        this.delegate = delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        // Asks the delegate for byteCount bytes
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "(" + this.delegate + ")";
    }
}
