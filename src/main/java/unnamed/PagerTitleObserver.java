/*
 * Keeps a PagerTitleStrip in step with its ViewPager by listening to adapter data, adapter swaps
 * and page scrolling. Data changes and idle page selections redraw the titles for the current item
 * and snap their positions, while scroll callbacks only move them. onPageScrollStateChanged
 * records scrollState and onPageSelected reads it, so a selection during a drag or settle leaves
 * the update to the scroll callbacks.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.PagerTitleStripAccess;
import androidx.viewpager.widget.ViewPager;

public final class PagerTitleObserver extends DataSetObserver implements ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {
    public final PagerTitleStrip titleStrip;
    public int scrollState;

    public PagerTitleObserver(PagerTitleStrip pagerTitleStrip) {
        this.titleStrip = pagerTitleStrip;
    }

    @Override
    public final void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        PagerTitleStripAccess.updateAdapter(this.titleStrip, oldAdapter, newAdapter);
    }

    @Override
    public final void onChanged() {
        PagerTitleStrip pagerTitleStrip = this.titleStrip;
        PagerTitleStripAccess.updateText(pagerTitleStrip, PagerTitleStripAccess.pager(pagerTitleStrip).getCurrentItem(), PagerTitleStripAccess.pager(pagerTitleStrip).getAdapter());
        float f = PagerTitleStripAccess.lastKnownPositionOffset(pagerTitleStrip);
        // The negated check turns NaN into 0 as well as negative offsets.
        if (!(f >= 0.0f)) {
            f = 0.0f;
        }
        PagerTitleStripAccess.updateTextPositions(pagerTitleStrip, PagerTitleStripAccess.pager(pagerTitleStrip).getCurrentItem(), f, true);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Stored for onPageSelected.
        this.scrollState = state;
    }

    @Override
    public final void onPageScrolled(int position, float f, int positionOffsetPixels) {
        // Past the halfway point the next page counts as current: position 2 with offset 0.7
        // updates as page 3.
        if (f > 0.5f) {
            position++;
        }
        PagerTitleStripAccess.updateTextPositions(this.titleStrip, position, f, false);
    }

    @Override
    public final void onPageSelected(int position) {
        // Only selections that arrive while the pager is idle refresh the text here. Those during
        // a drag or settle are left to onPageScrolled.
        if (this.scrollState == ViewPager.SCROLL_STATE_IDLE) {
            PagerTitleStrip pagerTitleStrip = this.titleStrip;
            PagerTitleStripAccess.updateText(pagerTitleStrip, PagerTitleStripAccess.pager(pagerTitleStrip).getCurrentItem(), PagerTitleStripAccess.pager(pagerTitleStrip).getAdapter());
            float f = PagerTitleStripAccess.lastKnownPositionOffset(pagerTitleStrip);
            if (!(f >= 0.0f)) {
                f = 0.0f;
            }
            PagerTitleStripAccess.updateTextPositions(pagerTitleStrip, PagerTitleStripAccess.pager(pagerTitleStrip).getCurrentItem(), f, true);
        }
    }
}
