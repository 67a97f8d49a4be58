/*
 * Listener for start, stop and change events at a long position.
 */
package unnamed;

public interface LongEventListener {

    void onStarted(long position);

    void onStopped(long position);

    void onChanged(long position, boolean fromUser);
}
