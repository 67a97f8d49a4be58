/*
 * IllegalStateException subtype offering message-only and message-with-cause constructors that
 * pass straight to the superclass.
 */
package unnamed;

public final class ConfigStateException extends IllegalStateException {
    public ConfigStateException(String message) {
        super(message);
    }

    public ConfigStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
