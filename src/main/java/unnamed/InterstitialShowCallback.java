package unnamed;

/** The ad SDK's callback for a full-screen ad of this holder (MultiTaskRunnable runs what it tells on the main thread). */
public final class InterstitialShowCallback {
    public final FullScreenAdHolder holder;

    public InterstitialShowCallback(FullScreenAdHolder holder) {
        this.holder = holder;
    }
}
