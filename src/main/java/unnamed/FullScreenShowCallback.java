package unnamed;

/** The ad SDK's callback for a full-screen ad of this holder (MultiTaskRunnable runs what it tells on the main thread). */
public final class FullScreenShowCallback {
    public final FullScreenAdHolder holder;

    public FullScreenShowCallback(FullScreenAdHolder holder) {
        this.holder = holder;
    }
}
