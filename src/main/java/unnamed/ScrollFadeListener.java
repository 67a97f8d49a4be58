package unnamed;

import android.view.View;

import com.belnofen.s20.launcher.views.ObservableNestedScrollView;

/** Fades a view in over the first fadeDistance pixels that a scroll view scrolls. */
public final class ScrollFadeListener implements ObservableNestedScrollView.ScrollViewListener {
    public final View fadeView;
    public final float fadeDistance;

    public ScrollFadeListener(View fadeView, float fadeDistance) {
        this.fadeView = fadeView;
        this.fadeDistance = fadeDistance;
    }
}
