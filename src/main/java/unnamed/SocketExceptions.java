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

    /**
     * True for the AssertionError that some Android versions throw from a socket's getsockname
     * when the socket is already closed: no cause, and a message naming getsockname.
     */
    public static boolean isExpected(AssertionError error) {
        return error.getCause() == null && error.getMessage() != null
                && error.getMessage().contains("getsockname failed");
    }
}
