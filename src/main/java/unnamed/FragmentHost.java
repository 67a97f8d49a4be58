package unnamed;

import android.app.Activity;
import android.view.View;

/** An icon of the theme page: a tap opens its icon edit sheet while hostView is shown (ClickActionListener2 kind 12). */
public final class FragmentHost {
    public final Activity activity;
    public final View hostView;
    public final OnIconEditListener data;

    public FragmentHost(Activity activity, View hostView, OnIconEditListener data) {
        this.activity = activity;
        this.hostView = hostView;
        this.data = data;
    }
}
