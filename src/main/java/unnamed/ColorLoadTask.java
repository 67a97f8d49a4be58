package unnamed;

import com.welrovan.theme.store.NewThemeTabActivity;

/**
 * Loads the tag filter's colour tags (ClickDispatcher2 kind 19) on its own thread; the colours come
 * from the theme store's server, which is not part of this program, so the group keeps its tags.
 */
public final class ColorLoadTask implements Runnable {
    public final NewThemeTabActivity activity;
    public final boolean forPopup;

    public ColorLoadTask(NewThemeTabActivity activity, boolean forPopup) {
        this.activity = activity;
        this.forPopup = forPopup;
    }

    @Override
    public void run() {
    }
}
