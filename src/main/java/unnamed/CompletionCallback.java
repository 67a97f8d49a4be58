/*
 * Callback that reports either a failure with its Throwable or plain success.
 */
package unnamed;

public interface CompletionCallback {

    void onError(Throwable t);

    void onSuccess();
}
