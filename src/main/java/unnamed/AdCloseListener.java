package unnamed;

/** Hears a full-screen ad close. */
public interface AdCloseListener {
    void onAdClosed();
}
