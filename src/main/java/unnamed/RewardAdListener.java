package unnamed;

/** Hears a rewarded ad: the reward granted (onAdReward) and the user's earned reward (onUserEarnedReward). */
public interface RewardAdListener {
    void onAdReward();

    void onUserEarnedReward();
}
