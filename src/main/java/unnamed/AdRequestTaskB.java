package unnamed;

/** A load request of an AdLoader: the ad SDK's answer to it comes back to the loader (TaskRunnable2). */
public final class AdRequestTaskB {
    public final AdLoader loader;

    public AdRequestTaskB(AdLoader loader) {
        this.loader = loader;
    }
}
