package unnamed;

/**
 * The ads of one placement and their load state (TaskRunnable2 kinds 0-9): the primary ad and the
 * ad that waits to be shown, the extra and fallback ads, and a secondary ad with its own status;
 * startTime and reportPending keep one result report per load.
 */
public class AdLoader extends BaseAdLoader {
    public ads_mobile_sdk.cf1 primaryAd;
    public ads_mobile_sdk.ns2 pendingAd;
    public ads_mobile_sdk.ft2 extraAd;
    public ads_mobile_sdk.ug fallbackAd;
    public ads_mobile_sdk.ug secondaryAd;
    public Object primaryAdCallback;
    public Object pendingAdCallback;
    public String secondaryStatus = "none";
    public long startTime;
    public boolean reportPending;
    public long secondaryStartTime;
    public boolean secondaryReportPending;

    /** Counts the filled request. */
    public void onAdLoaded() {
        PrimeChecker.logEvent(PrimeChecker.dailyKey, "daily_req_ad_filled");
    }
}
