package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/** A buffered stream that is read again from its mark, and hands its buffer back to the pool. */
public final class BufferedRewindStream extends BufferedInputStream {
    public final ByteArrayPool pool;

    public BufferedRewindStream(InputStream in, ByteArrayPool pool) {
        super(in, 65536);
        this.pool = pool;
    }

    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void release() {
        if (buf != null && pool != null) {
            pool.put(buf);
        }
        buf = null;
    }
}
