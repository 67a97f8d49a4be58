/*
 * Tab label whose key presses are offered to FocusHelper first.
 */
package com.belnofen.s20.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

// Basic tab that lets FocusHelper handle keyboard focus navigation.
public class AccessibleTabView extends TextView {

    public AccessibleTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccessibleTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // FocusHelper gets the key first; the stock TextView handling runs only when it returns
        // false, and key-up below follows the same short-circuit.
        return FocusHelper.handleTabKeyEvent(this, keyCode, event) ||
            super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return FocusHelper.handleTabKeyEvent(this, keyCode, event) ||
            super.onKeyUp(keyCode, event);
    }

}
