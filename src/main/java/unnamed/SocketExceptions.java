package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class SocketExceptions {
    /** Closes the stream, if any, ignoring a failure to close. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
