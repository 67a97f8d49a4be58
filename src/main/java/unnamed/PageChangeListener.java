package unnamed;

import androidx.viewpager2.adapter.FragmentStateAdapterAccess;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.ViewPager2Access;

/**
 * kind fixes the owner type: 0 for a FragmentStateAdapter's lifecycle enforcer, 1 for a
 * PageSelector, 2 for a ViewPager2. Kind 1 ignores scroll-state changes.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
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
                FragmentStateAdapterAccess.updateFragmentMaxLifecycle(owner, false);
                break;
            case 2:
                // Only the idle state (0) updates the current item.
                if (state == 0) {
                    ViewPager2Access.updateCurrentItem((ViewPager2) owner);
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
                FragmentStateAdapterAccess.updateFragmentMaxLifecycle(owner, false);
                break;
            case 1:
                ((PageSelector) owner).select(position);
                break;
            default:
                ViewPager2 host = (ViewPager2) owner;
                // Reselecting the current position changes nothing; only a new page is taken.
                if (ViewPager2Access.currentItem(host) != position) {
                    ViewPager2Access.setCurrentItem(host, position);
                }
                break;
        }
    }
}
