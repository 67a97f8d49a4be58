/*
 * Horizontally scrolling tab strip that wraps one TabContainer built in code and configures it
 * from the TabLayout styleable attributes. As a ViewPager listener it reacts only to scrolling. It
 * moves its scroll position so the container's indicator stays centred whenever the tabs are wider
 * than the view.
 */
package com.tortadex.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.HorizontalScrollView;

import androidx.viewpager.widget.ViewPager;

import com.tortadex.R;

public class TabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private int viewWidth;
    private TabContainer tabContainer;
    /**
     * These align modes are read from attribute 3, and TabContainer compares against
     * TAB_ALIGN_LEFT.
     */
    static final int TAB_ALIGN_LEFT = 0;
    static final int TAB_ALIGN_FILL = 1;

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        tabContainer = new TabContainer(context, null);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        TypedArray t = context.obtainStyledAttributes(attrs,
                R.styleable.TabLayout);
        // Index 4 is the tab text colour. A missing or single colour becomes a list that uses that
        // colour when selected and gray otherwise; a stateful list is used as given.
        ColorStateList colors = t.getColorStateList(4);
        if (colors == null || !colors.isStateful()) {
            int color = t.getColor(4, 0xff7276fe);
            colors = new ColorStateList(new int[][]{
                    new int[]{android.R.attr.state_selected},
                    new int[]{}
            }, new int[]{
                    color,
                    Color.GRAY
            });
        }
        tabContainer.setTabTextColor(colors);
        tabContainer.setIndicatorColor(t.getColor(0, 0xff7276fe));
        tabContainer.setTabPadding(t.getDimensionPixelSize(5, dpToPx(15)));
        // Each default is a dp value converted to whole pixels: 3 dp for the indicator height, 1.5
        // dp for the radius and 15 dp for the padding.
        tabContainer.setIndicatorHeight(t.getDimensionPixelOffset(1, dpToPx(3)));
        tabContainer.setIndicatorRadius(t.getDimensionPixelOffset(2, dpToPx(1.5f)));
        int m = t.getInt(3, TAB_ALIGN_LEFT);
        tabContainer.setAlignMode(m);
        // In fill mode the container matches the width and fillViewport stretches it to the
        // viewport, so the tabs spread across the view. Otherwise the container wraps its tabs and
        // can scroll.
        if (m == TAB_ALIGN_FILL) {
            lp.width = LayoutParams.MATCH_PARENT;
            setFillViewport(true);
        } else {
            lp.width = LayoutParams.WRAP_CONTENT;
            setFillViewport(false);
        }
        addView(tabContainer, lp);
        t.recycle();
    }

    /**
     * Converts dp to pixels and truncates the result: 1.5 dp gives 1 at density 1.0 and 3 at
     * density 2.0.
     */
    private int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getContext().getResources().getDisplayMetrics());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int w = tabContainer.getMeasuredWidth();
        // When the whole strip fits in the view, no scrolling is needed.
        if (viewWidth >= w) {
            return;
        }
        // Reads whatever indicator position the container last computed. It tracks the current
        // frame only if the container's own onPageScrolled has already run for this event.
        float x = tabContainer.getIndicatorCenterX();
        // Scrolls so the indicator centre sits in the middle of the view: a centre at 700 in a
        // 400-wide view gives a scrollX of 500. HorizontalScrollView clamps the value to its
        // scroll range.
        scrollTo((int) x - viewWidth / 2, 0);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onPageScrolled uses this viewport width to decide whether, and how far, to scroll.
        this.viewWidth = w;
    }

}
