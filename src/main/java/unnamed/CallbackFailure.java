package unnamed;

import org.chromium.net.CronetException;

/** A request's failure caused by its own callback or upload provider. */
public final class CallbackFailure extends CronetException {
    public CallbackFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
