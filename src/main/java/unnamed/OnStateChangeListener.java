/*
 * Single-method callback that receives a boolean enabled flag.
 */
package unnamed;

public interface OnStateChangeListener {
    void onStateChanged(boolean enabled);
}
