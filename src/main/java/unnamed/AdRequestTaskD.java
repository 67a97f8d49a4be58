package unnamed;

/** A load request of an AdLoader: the ad SDK's answer to it comes back to the loader (TaskRunnable2). */
public final class AdRequestTaskD {
    public final AdLoader loader;

    public AdRequestTaskD(AdLoader loader) {
        this.loader = loader;
    }
}
