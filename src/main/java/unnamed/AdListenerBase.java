package unnamed;

/** Hears a rewarded ad: the reward earned (onAdReward) and the ad shown (onAdShow). */
public abstract class AdListenerBase {
    public abstract void onAdReward();

    public abstract void onAdShow();
}
