package unnamed;

/** Runs a rewarded ad's follow-up on the screen's UI thread; kind 3: the set-wallpaper screen is unlocked. */
public final class AdCallbackRunnable implements Runnable {
    public final int kind;
    public final AdCallback callback;

    public AdCallbackRunnable(int kind, AdCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        ((WallpaperTarget) callback.target).activity.onRewardGranted();
    }
}
