package unnamed;

import android.widget.PopupWindow;

import com.welrovan.theme.store.NewThemeTabActivity;

/** The tag filter's close (ClickDispatcher2 kind 19): the entries marked in the popup are forgotten. */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final NewThemeTabActivity activity;

    public PopupDismissListener(NewThemeTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.firstSelected = null;
        activity.secondSelected = null;
        activity.thirdSelected = null;
        activity.fourthSelected = null;
    }
}
