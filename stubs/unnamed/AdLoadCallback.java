package unnamed;

/**
 * Stand-in for the mobile ads SDK's (an ad service, not part of this program) ad load callback: the
 * loaded ad (onAd) or the failure (onFailure).
 */
public interface AdLoadCallback {
    void onAd(Object ad);

    void onFailure(AdFailure failure);
}
