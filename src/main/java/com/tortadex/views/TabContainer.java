/*
 * Horizontal row of tab views that draws a rounded indicator bar at its bottom padding edge. The
 * indicator spans the measured text of each tab's textView, centred within the tab. ViewPager
 * callbacks move it: onPageScrolled interpolates between the current and next tab, an idle scroll
 * state snaps it to the selected tab, and onPageSelected marks which child is selected. The height
 * recorded in onSizeChanged fixes the indicator's vertical position.
 */
package com.tortadex.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tortadex.R;

public class TabContainer extends LinearLayout implements View.OnClickListener,
        ViewPager.OnPageChangeListener {
    private boolean drawIndicator = true;

    private RectF indicatorRect;
    private Paint indicatorPaint;

    private int indicatorColor = 0xff7276fe;

    private int indicatorHeight = 6;

    private int indicatorRadius = 3;

    private int tabPadding;

    private int selectedPosition = 0;

    private int alignMode;

    private Paint textPaint;

    private ColorStateList tabTextColor;

    public TabContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);
        // Children are laid out left to right regardless of locale, so child position + 1 is
        // always the tab to the right.
        setLayoutDirection(LAYOUT_DIRECTION_LTR);
        // LinearLayout skips onDraw by default, and without this call the indicator would never be
        // painted.
        setWillNotDraw(false);
        // alignMode still holds its default 0 here, so the gravity starts as CENTER_VERTICAL until
        // setAlignMode changes it.
        setGravity(alignMode == TabLayout.TAB_ALIGN_LEFT ? Gravity.CENTER_VERTICAL :
                Gravity.CENTER);

        indicatorRect = new RectF();
        indicatorPaint = new Paint();
        indicatorPaint.setColor(indicatorColor);

        textPaint = new Paint();
    }

    /**
     * Returns how far the text sits in from each side of the child, which is half the unused
     * width. A 200-pixel child whose text measures 80 gives 60. Text wider than the child gives 0,
     * and so does a child without R.id.textView, so the indicator then spans the whole child.
     */
    private float getTextInset(View child) {
        TextView text;
        int left = child.getLeft();
        int right = child.getRight();
        text = child.findViewById(
                R.id.textView);
        if (text == null) {
            return 0;
        }
        textPaint.setTextSize(text.getTextSize());
        return Math.max(0,
                (right - left - textPaint.measureText(text.getText().toString())) / 2);
    }

    /**
     * TabLayout uses this to scroll the indicator into the middle of its viewport.
     */
    public float getIndicatorCenterX() {
        return indicatorRect.centerX();
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof Integer) {
            int number = (int) tag;
            throw new NullPointerException();
        }
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        indicatorPaint.setColor(color);
    }

    public void setIndicatorHeight(int height) {
        this.indicatorHeight = height;
        // Before the first onSizeChanged the height is 0, so the rect lands above the view.
        // onSizeChanged recomputes it with the real height.
        indicatorRect.bottom = this.height - getPaddingBottom();
        indicatorRect.top = indicatorRect.bottom - indicatorHeight;
    }

    public void setIndicatorRadius(int indicatorRadius) {
        this.indicatorRadius = indicatorRadius;
    }

    public void setAlignMode(int alignMode) {
        if (this.alignMode != alignMode) {
            this.alignMode = alignMode;
            setGravity(alignMode == TabLayout.TAB_ALIGN_LEFT ? Gravity.CENTER_VERTICAL :
                    Gravity.CENTER);
        }
    }

    public void setTabTextColor(ColorStateList tabTextColor) {
        this.tabTextColor = tabTextColor;
    }

    public void setTabPadding(int tabPadding) {
        this.tabPadding = tabPadding;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawIndicator) {
            canvas.drawRoundRect(indicatorRect, indicatorRadius, indicatorRadius, indicatorPaint);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // On idle the indicator snaps to the selected tab, correcting any rect left by
        // interpolation. Until the first scroll or idle event, left and right are both 0, so no
        // indicator shows.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            View child = getChildAt(selectedPosition);
            if (child == null) {
                return;
            }
            float inset = getTextInset(child);

            indicatorRect.left = child.getLeft() + inset;
            indicatorRect.right = child.getRight() - inset;
            invalidate();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        View currentChild = getChildAt(position);
        View nextChild = getChildAt(position + 1);
        // On the last page there is no next tab, so the indicator stays where it was.
        if (nextChild == null) {
            return;
        }
        float currentInset = getTextInset(currentChild);
        float nextInset = getTextInset(nextChild);
        float currentLeft = currentChild.getLeft() + currentInset;
        float currentRight = currentChild.getRight() - currentInset;
        float nextLeft = nextChild.getLeft() + nextInset;
        float nextRight = nextChild.getRight() - nextInset;
        // The edges are linearly interpolated. With current edges 0..100, next edges 150..230 and
        // an offset of 0.5, the indicator runs from 75 to 165.
        indicatorRect.left = currentLeft + (nextLeft - currentLeft) * positionOffset;
        indicatorRect.right = currentRight + (nextRight - currentRight) * positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        selectedPosition = position;
        // Only the child at the given position gets the selected state, which selector backgrounds
        // and colour lists on the tabs can respond to.
        for (int i = 0; i < getChildCount(); ++i) {
            getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The height is kept because setIndicatorHeight needs it after layout.
        this.height = h;
        indicatorRect.bottom = this.height - getPaddingBottom();
        indicatorRect.top = indicatorRect.bottom - indicatorHeight;
    }

    private int height;
}
