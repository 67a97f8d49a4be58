/*
 * LogUtil subtype whose only behaviour of its own is printing as SUCCESS.
 */
package unnamed;

public final class SuccessResult extends LogUtil {
    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
