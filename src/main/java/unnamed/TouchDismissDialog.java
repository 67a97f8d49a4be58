package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog that a tap outside its content closes, when it is cancelable and its theme allows
 * (ViewActionListener kind 2 reads windowCloseOnTouchOutside once).
 */
public class TouchDismissDialog extends Dialog {
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside;
    public boolean canceledOnTouchOutsideSet;

    public TouchDismissDialog(Context context) {
        super(context);
    }
}
