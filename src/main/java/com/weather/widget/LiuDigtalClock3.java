/*
 * Clock variant that inflates the digital_clock3 layout and returns fixed hook values: the thin
 * font is true, and both the 24-hour format and colour are false.
 */
package com.weather.widget;

import android.content.Context;
import android.util.AttributeSet;

public class LiuDigtalClock3 extends LiuDigtalClock {
    public LiuDigtalClock3(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LiuDigtalClock3(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected int getLayoutId() {
            return R.layout.digital_clock3;
    }

    @Override
    protected boolean shouldUseThinFont() {
        return true;
    }

    @Override
    protected boolean is24HourFormat() {
        return false;
    }

    @Override
    protected boolean isColorEnabled() {
        return false;
    }
}
