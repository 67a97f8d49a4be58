/*
 * A Subscriber that also accepts a Throwable through onError.
 */
package unnamed;

public interface ErrorCallback extends Subscriber {
    void onError(Throwable th);
}
