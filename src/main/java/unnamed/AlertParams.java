package unnamed;

import android.content.DialogInterface;

/**
 * What a dialog builder has collected for its dialog. The callers set message and
 * onDismissListener directly.
 */
public final class AlertParams {
    public CharSequence title;
    public CharSequence message;
    public int viewLayoutResId;
    public android.view.View view;
    /** The dialog's context, for its resources. */
    public android.content.Context context;
    /** A list of choices instead of a message, and the listener of a tap on one. */
    public CharSequence[] items;
    public DialogInterface.OnClickListener onClickListener;
    /** With isSingleChoice the items are radio rows, checkedItem the marked one. */
    public int checkedItem = -1;
    public boolean isSingleChoice;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public DialogInterface.OnDismissListener onDismissListener;
    public boolean cancelable = true;
}
