/*
 * Keeps a tab strip and a ViewPager2 in step through two listeners that setViewPager registers,
 * one on each side.
 */
package com.android.wallpaper.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** A tab strip that follows a ViewPager2: a selected tab turns the pager, a turned pager selects its tab. */
public final class SeparatedTabLayout extends TabLayout {
    public SeparatedTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call registers one more pair of listeners, and this class never removes them, so call
     * it once per pager. The tabs should exist already: a page with no tab at its position is
     * ignored.
     */
    public void setViewPager(ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                // The isSelected check ends the round trip: selecting the tab fires onTabSelected,
                // which finds the pager already on that position and does nothing.
                if (tab != null && !tab.isSelected()) {
                    tab.select();
                }
            }
        });
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (viewPager.getCurrentItem() != tab.getPosition()) {
                    // With smoothScroll false the pager jumps straight to the page instead of
                    // sliding past the pages between.
                    viewPager.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }
}
