package unnamed;

/**
 * An ad of one placement and its state: "none", "suc" (filled) or "fail", when it was requested
 * and filled, its type ("interstitial", ...) and who hears its show, reward and close.
 */
public class AdHolder {
    public String placement;
    public String adType;
    public String status = "none";
    public long requestTime = -1L;
    public long filledTime;
    public AdListener listener;

    @Override
    public String toString() {
        return placement + " " + adType + " " + status;
    }
}
