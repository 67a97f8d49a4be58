/*
 * An okio AsyncTimeout that closes its socket when the timeout fires, which makes blocked reads
 * and writes on that socket fail, and that wraps failures as a SocketTimeoutException with the
 * message "timeout".
 */
package unnamed;

import okio.AsyncTimeout;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeout extends AsyncTimeout {
    public final Socket socket;

    public SocketTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override // unnamed.Timeout
    public final void timedOut() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (Exception e2) {
            TimeoutLogger.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e2);
        } catch (AssertionError e3) {
            // Close failures are logged and not thrown; AssertionErrors are logged too when
            // SocketExceptions.isExpected accepts them, and any other AssertionError is rethrown.
            if (!SocketExceptions.isExpected(e3)) {
                throw e3;
            }
            TimeoutLogger.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e3);
        }
    }

    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // The original exception, if any, is kept as the cause so the underlying error stays in
        // the stack trace.
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }
}
