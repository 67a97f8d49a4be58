package com.welrovan.editlib;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.ImageView;

/**
 * The icon editor's icon choice, which the first commit names but does not hold: an icon
 * pack's icon is loaded into it by name (TaskRunnable kind 0). Nothing in this program opens it.
 */
public class ChangeIconSelectActivity extends Activity {
    /** Shows the drawable of that name from the icon pack's resources (none when the pack lacks it). */
    public static void loadIcon(ChangeIconSelectActivity activity, String name, Resources res) {
        int id = res.getIdentifier(name, "drawable", activity.getIntent().getStringExtra("icon_pack"));
        if (id != 0) {
            ImageView view = new ImageView(activity);
            view.setImageDrawable(res.getDrawable(id, null));
            activity.setContentView(view);
        }
    }
}
