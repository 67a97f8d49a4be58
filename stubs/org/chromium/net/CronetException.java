package org.chromium.net;

import java.io.IOException;

/** Stand-in for Cronet's CronetException (Chromium's network stack, not served by the registry): a request's failure. */
public abstract class CronetException extends IOException {
    protected CronetException(String message, Throwable cause) {
        super(message, cause);
    }
}
