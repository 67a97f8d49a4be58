package androidx.viewpager.widget;

/**
 * Reaches PagerTitleStrip's package-private pager, last offset and text updates for
 * unnamed.PagerTitleObserver, which does what the strip's own page listener does.
 */
public final class PagerTitleStripAccess {
    public static ViewPager pager(PagerTitleStrip strip) {
        return strip.mPager;
    }

    public static float lastKnownPositionOffset(PagerTitleStrip strip) {
        return strip.mLastKnownPositionOffset;
    }

    public static void updateAdapter(PagerTitleStrip strip, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        strip.updateAdapter(oldAdapter, newAdapter);
    }

    public static void updateText(PagerTitleStrip strip, int currentItem, PagerAdapter adapter) {
        strip.updateText(currentItem, adapter);
    }

    public static void updateTextPositions(PagerTitleStrip strip, int position, float positionOffset, boolean force) {
        strip.updateTextPositions(position, positionOffset, force);
    }
}
