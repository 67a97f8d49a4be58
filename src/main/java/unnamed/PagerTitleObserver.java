package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerTitleObserver extends DataSetObserver implements PageChangeListener, AdapterChangeListener {
    public final PagerTitleStrip titleStrip;
    public int scrollState;

    public PagerTitleObserver(PagerTitleStrip pagerTitleStrip) {
        this.titleStrip = pagerTitleStrip;
    }

    @Override
    public final void onAdapterChanged(ViewPager viewPager, PagerContentAdapter oldAdapter, PagerContentAdapter newAdapter) {
        this.titleStrip.a(oldAdapter, newAdapter);
    }

    @Override
    public final void onChanged() {
        PagerTitleStrip pagerTitleStrip = this.titleStrip;
        pagerTitleStrip.b(pagerTitleStrip.a.getCurrentItem(), pagerTitleStrip.a.getAdapter());
        float f = pagerTitleStrip.f;
        // The negated check also replaces NaN, as well as negative values, with 0.
        if (!(f >= 0.0f)) {
            f = 0.0f;
        }
        pagerTitleStrip.c(f, pagerTitleStrip.a.getCurrentItem(), true);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Stored for onPageSelected. 0 is ViewPager.SCROLL_STATE_IDLE.
        this.scrollState = state;
    }

    @Override
    public final void onPageScrolled(float f, int position) {
        // Past the halfway point the titles are positioned for the next page.
        if (f > 0.5f) {
            position++;
        }
        this.titleStrip.c(f, position, false);
    }

    @Override
    public final void onPageSelected(int position) {
        // Titles are refreshed only when idle. During a scroll, onPageScrolled keeps them
        // positioned.
        if (this.scrollState == 0) {
            PagerTitleStrip pagerTitleStrip = this.titleStrip;
            pagerTitleStrip.b(pagerTitleStrip.a.getCurrentItem(), pagerTitleStrip.a.getAdapter());
            float f = pagerTitleStrip.f;
            if (!(f >= 0.0f)) {
                f = 0.0f;
            }
            pagerTitleStrip.c(f, pagerTitleStrip.a.getCurrentItem(), true);
        }
    }
}
