package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/**
 * kind fixes the owner type: 0 for a Controller, 1 for a PageSelector, 2 for a ViewPager2. Kind 1
 * ignores scroll-state changes.
 */
public final class PageChangeListener extends PageChangeCallback {
    public final int kind;
    public final Object owner;

    public PageChangeListener(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        switch (kind) {
            case 0:
                ((Controller) owner).update(false);
                break;
            case 2:
                // Only the idle state (0) triggers j().
                if (state == 0) {
                    ((ViewPager2) owner).j();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPageSelected(final int position) {
        switch (kind) {
            case 0:
                ((Controller) owner).update(false);
                break;
            case 1:
                ((PageSelector) owner).select(position);
                break;
            default:
                ViewPager2 host = (ViewPager2) owner;
                // Reselecting the current position changes nothing. d and r() react only to a new
                // page.
                if (host.d != position) {
                    host.d = position;
                    host.t.r();
                }
                break;
        }
    }
}
