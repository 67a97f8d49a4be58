package unnamed;

/** The ad SDK's callback for an ad of this holder (MultiTaskRunnable runs what it tells on the main thread). */
public final class AdShowCallback {
    public final AdHolder holder;

    public AdShowCallback(AdHolder holder) {
        this.holder = holder;
    }
}
