package com.belnofen.s20.launcher;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keyboard focus between the tabs of a tab bar.
 */
public class FocusHelper {
    /**
     * Moves the focus to the tab left or right of v on a D-pad press; true when the key was
     * handled.
     */
    static boolean handleTabKeyEvent(View v, int keyCode, KeyEvent e) {
        if (!(v.getParent() instanceof ViewGroup)) {
            return false;
        }
        ViewGroup tabs = (ViewGroup) v.getParent();
        int index = tabs.indexOfChild(v);
        int target;
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            target = index - 1;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            target = index + 1;
        } else {
            return false;
        }
        if (e.getAction() == KeyEvent.ACTION_UP && target >= 0 && target < tabs.getChildCount()) {
            tabs.getChildAt(target).requestFocus();
        }
        return true;
    }
}
