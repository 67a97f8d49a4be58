package unnamed;

/** The ad SDK's callback for an ad of this holder (MultiTaskRunnable runs what it tells on the main thread). */
public final class AdRewardCallback {
    public final AdHolder holder;

    public AdRewardCallback(AdHolder holder) {
        this.holder = holder;
    }
}
