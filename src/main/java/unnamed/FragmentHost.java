package unnamed;

import android.app.Activity;
import android.view.View;

/** An icon of the theme page: a tap opens its icon edit sheet while hostView is shown (ClickActionListener2 kind 12). */
public final class FragmentHost {
    public Activity activity;
    public final View hostView;
    public final OnIconEditListener data;
    /** The themed-icon switch's state (DeferredActionRunnable kind 1). */
    public final SwitchViewModel viewModel = new SwitchViewModel();

    /** As the theme screen's icon style section: its options, the chosen ones (at most maxCount) and its manager. */
    public java.util.ArrayList options;
    public java.util.ArrayList selectedOptions;
    public int maxCount;
    public IconOptionManager manager;
    public android.content.Context appContext;
    public BaseViewModel baseViewModel;
    public IconMarkViewModel iconViewModel;
    public androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public Object adapter;

    public FragmentHost() {
        this(null, null, null);
    }

    public FragmentHost(Activity activity, View hostView, OnIconEditListener data) {
        this.activity = activity;
        this.hostView = hostView;
        this.data = data;
    }
}
