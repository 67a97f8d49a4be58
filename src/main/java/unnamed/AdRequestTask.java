package unnamed;

/** A load request of an AdLoader: the ad SDK's answer to it comes back to the loader (TaskRunnable2). */
public final class AdRequestTask {
    public final AdLoader loader;

    public AdRequestTask(AdLoader loader) {
        this.loader = loader;
    }
}
