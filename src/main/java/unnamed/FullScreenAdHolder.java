package unnamed;

/** A full-screen ad of one placement: the ad shown, the ad that waits to be shown, and whether an interstitial is on the screen. */
public class FullScreenAdHolder extends AdHolder {
    public static boolean isInterstitialShowing;
    public ads_mobile_sdk.ug ad;
    public Object pendingAd;
}
