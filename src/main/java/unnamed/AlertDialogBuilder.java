package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * The dialog builder that the settings screens use; theme 0 takes the context's dialog theme.
 * background is the dialog's window background, a rounded shape in the theme's background colour
 * whose corners the callers may set.
 */
public class AlertDialogBuilder extends BaseAlertDialogBuilder {
    public final Drawable background;

    public AlertDialogBuilder(Context context, int theme) {
        super(context, theme);
        RoundedDrawable rounded = new RoundedDrawable();
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        rounded.setColor(a.getColor(0, 0xFFFFFFFF));
        a.recycle();
        background = rounded;
    }

    @Override
    public AlertDialogBuilder setPositiveButton(int textId, android.content.DialogInterface.OnClickListener listener) {
        super.setPositiveButton(textId, listener);
        return this;
    }

    @Override
    public AlertDialog show() {
        AlertDialog dialog = super.show();
        dialog.getWindow().setBackgroundDrawable(background);
        return dialog;
    }
}
