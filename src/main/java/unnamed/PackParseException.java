/*
 * Checked exception that holds only a message, with no cause.
 */
package unnamed;

public final class PackParseException extends Exception {

    public PackParseException(String message) {
        super(message);
    }
}
