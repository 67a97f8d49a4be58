/*
 * A NestedScrollView that fades a listener's view by the vertical scroll offset on each scroll
 * change; setScrollViewListener stores the listener that onScrollChanged reads, and with none set
 * only normal scrolling runs.
 */
package com.belnofen.s20.launcher.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import unnamed.ScrollFadeListener;

public class ObservableNestedScrollView extends NestedScrollView {

    public interface ScrollViewListener {
    }

    private ScrollViewListener scrollViewListener;

    public ObservableNestedScrollView(Context context) {
        this(context, null);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollViewListener != null) {
            // A registered listener must be a ScrollFadeListener, or this cast throws.
            ScrollFadeListener fadeListener = (ScrollFadeListener) scrollViewListener;
            // Fade the view in proportion to the scrolled distance, clamped to [0, 1]
            float alpha = Math.max(0.0f, Math.min(1.0f, t / fadeListener.fadeDistance));
            // With fadeDistance 100, an offset of 250 clamps to alpha 1 and an offset of 0 gives
            // alpha 0.
            fadeListener.fadeView.setAlpha(alpha);
        }
    }


    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

}
