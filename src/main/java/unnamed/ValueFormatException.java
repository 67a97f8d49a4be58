package unnamed;

/**
 * An option value that its parser rejects, with the reason.
 */
public class ValueFormatException extends Exception {
    public ValueFormatException(String message) {
        super(message);
    }
}
