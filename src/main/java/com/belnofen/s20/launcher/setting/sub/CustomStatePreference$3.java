package com.belnofen.s20.launcher.setting.sub;

import android.content.Context;
import android.view.View;

import com.belnofen.s20.launcher.util.AppUtil;

/**
 * Type 0 expects a CustomStatePreference owner. Every other type expects a Context used to open a
 * store page.
 */
final class CustomStatePreference$3 implements View.OnClickListener {
    public final int type;
    final Object owner;

    public CustomStatePreference$3(int i, Object o) {
        type = i;
        owner = o;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object o = owner;
        switch (type) {
            // Checks the left button so its listener saves light mode.
            case 0:
                ((CustomStatePreference) o).mLeftButton.setChecked(true);
                return;
            default:
                AppUtil.gotoGooglePlay((Context) o, "com.lite.launcher");
                return;
        }
    }
}
