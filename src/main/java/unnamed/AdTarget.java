package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** The theme download page's button that shows a rewarded ad: its page and loading dialog (AdCallback kinds 0, 1). */
public abstract class AdTarget implements View.OnClickListener {
    public Activity activity;
    public Dialog dialog;
}
