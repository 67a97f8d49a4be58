package unnamed;

/**
 * A clock view that follows the time: TimeTickUtil$TimeChangeReceiver hands each time broadcast
 * to the registered listeners, the date change to onTimeTick() and the others to onTimeChange().
 */
public interface TimeChangeListener {
    void onTimeChange();

    void onTimeTick();
}
