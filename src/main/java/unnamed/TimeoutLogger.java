package unnamed;

import java.util.logging.Logger;

/**
 * The logger that the socket timeout warns on when it cannot close a timed-out socket.
 */
public final class TimeoutLogger {
    public static final Logger logger = Logger.getLogger("okio.Okio");
}
