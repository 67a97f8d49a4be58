package unnamed;

import android.view.ViewTreeObserver;

/** The weather card's scroll listener: the card draws nothing that depends on where it scrolled to. */
public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    @Override
    public void onScrollChanged() {
    }
}
