/*
 * Abstract base combining MessageBase with MessageSource, adding a zero constant.
 */
package unnamed;

public abstract class BaseHolder extends MessageBase implements MessageSource {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
