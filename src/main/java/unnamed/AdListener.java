package unnamed;

/** Told when an ad of a placement shows, rewards the user and closes. */
public interface AdListener {
    void onAdShow();

    void onAdReward();

    void onAdClosed();
}
