package unnamed;

/** A load request of an AdLoader: the ad SDK's answer to it comes back to the loader (TaskRunnable2). */
public final class AdRequestTaskC {
    public final AdLoader loader;

    public AdRequestTaskC(AdLoader loader) {
        this.loader = loader;
    }
}
