package unnamed;

/** A load request of an AdLoader: the ad SDK's answer to it comes back to the loader (TaskRunnable2). */
public final class AdFailTaskA {
    public final AdLoader loader;

    public AdFailTaskA(AdLoader loader) {
        this.loader = loader;
    }
}
