/*
 * A five-star rating bar. The layout pass builds five items and spaces them evenly across the
 * padded width, centred vertically. Touches select the stars from the left up to the finger, and
 * drawing paints each item's bounds with the active or inactive bitmap. Item bounds are only set
 * in onSizeChanged, so a touch before the first layout finds no items and selects nothing.
 */
package com.tortadex.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tortadex.R;

import java.util.ArrayList;

public class RateView extends View {
    public RateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Styleable indices are used directly: 1 is the active star, 2 the inactive star and 0 the
        // star size. A drawable that is not a BitmapDrawable leaves that bitmap null, and onDraw
        // then skips those stars.
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.RateView);
        Drawable d = array.getDrawable(1);
        if (d instanceof BitmapDrawable) {
            activeBitmap = ((BitmapDrawable) d).getBitmap();
        }
        d = array.getDrawable(2);
        if (d instanceof BitmapDrawable) {
            inactiveBitmap = ((BitmapDrawable) d).getBitmap();
        }
        // The size defaults to 15 pixels, not dp, when the attribute is missing.
        starSize = array.getDimension(0, 15);
        array.recycle();

        contentRect = new RectF();
        srcRect = new Rect();

        items = new ArrayList<>();
    }

    private Bitmap activeBitmap;

    private Bitmap inactiveBitmap;

    private float starSize;

    private RectF contentRect;

    private ArrayList<RateItem> items;

    private Rect srcRect;

    private int selectedIndex;

    @Override
    protected void onDraw(Canvas canvas) {
        for (RateItem item : items) {
            Bitmap bmp = item.selected ? activeBitmap : inactiveBitmap;
            if (bmp == null) {
                continue;
            }
            // The source rect covers the whole bitmap, so the bitmap is scaled into the square
            // bounds whatever its own size.
            srcRect.set(0, 0, bmp.getWidth(), bmp.getHeight());
            canvas.drawBitmap(bmp, srcRect, item.bounds, null);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        contentRect.set(getPaddingLeft(), getPaddingTop(),
                w - getPaddingRight(),
                h - getPaddingBottom());

        RectF rect;
        float dist;

        // The list is rebuilt only when it does not hold exactly five items, so selection flags
        // survive later resizes.
        if (items.size() != 5) {
            items.clear();
            for (int i = 0; i < 5; ++i) {
                items.add(new RateItem());
            }
        }
        rect = contentRect;
        // gap between the five stars: four gaps share the width left over
        dist = (rect.width() - starSize * 5) / 4;
        // With a content width of 300 and starSize 40, the gap is (300 - 200) / 4 = 25, which puts
        // the centres at 20, 85, 150, 215 and 280 from the left padding. A width smaller than five
        // stars makes the gap negative, and the stars then overlap.
        for (int i = 0; i < items.size(); ++i) {
            RateItem it = items.get(i);
            it.centerX = contentRect.left + starSize / 2 + i * (starSize + dist);
            it.centerY = contentRect.centerY();
            float halfStar = starSize / 2;
            // Bounds are allocated once and reused on later layouts.
            if (it.bounds == null) {
                it.bounds = new RectF();
            }
            it.bounds.set(it.centerX - halfStar, it.centerY - halfStar,
                    it.centerX + halfStar, it.centerY + halfStar);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                // The first star is always selected, so a touch left of every star still rates 1.
                // Each further star is selected once x reaches its left edge; for example, x just
                // past the third star's left edge gives 3.
                int selection = 1;
                for (int i = 0; i < items.size(); ++i) {
                    RateItem it = items.get(i);
                    if (x >= it.bounds.left || i == 0) {
                        it.selected = true;
                        selection = i + 1;
                    } else {
                        it.selected = false;
                    }
                }
                if (selection != selectedIndex) {
                    selectedIndex = selection;
                }
                // Returning true for DOWN and MOVE claims the gesture so that drag events keep
                // arriving. UP and any other action return false.
                invalidate();
                return true;


            case MotionEvent.ACTION_UP:
                break;
        }

        return false;
    }

    /**
     * Holds the layout and state of one star. Bounds stay null until the first onSizeChanged.
     */
    private static class RateItem {
        public RectF bounds;

        public float centerX;
        public float centerY;

        public boolean selected;
    }

}
