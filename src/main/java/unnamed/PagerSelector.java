package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;

/** Tabs over a ViewPager: tabPositions maps each tab view to its page (ViewActionListener kind 23). */
public final class PagerSelector {
    public final ViewPager viewPager;
    public final HashMap<View, Integer> tabPositions = new HashMap<>();

    public PagerSelector(ViewPager viewPager) {
        this.viewPager = viewPager;
    }
}
