package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Closes a stream, ignoring a null one and any IOException. */
public final class SocketExceptions {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
