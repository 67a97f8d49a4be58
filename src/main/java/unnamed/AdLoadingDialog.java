package unnamed;

import android.app.Dialog;
import android.content.Context;

/** The dialog shown while a rewarded ad loads; AdCallback dismisses it when the ad shows. */
public class AdLoadingDialog extends Dialog {
    public AdLoadingDialog(Context context) {
        super(context);
    }
}
