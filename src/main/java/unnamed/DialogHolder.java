package unnamed;

import android.view.View;

/** A dialog whose button hands its click on to the listener that the dialog's owner sets (ClickRouter kind 4). */
public final class DialogHolder {
    public View.OnClickListener onClickListener;
}
