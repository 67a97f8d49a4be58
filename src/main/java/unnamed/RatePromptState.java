package unnamed;

/** When the rating prompt last sent the user to the app store (ClickActionListener kind 0). */
public final class RatePromptState {
    public static long lastPlayStoreOpenTime;
}
