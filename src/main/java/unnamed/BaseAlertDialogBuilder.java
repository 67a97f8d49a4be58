/*
 * Gathers a dialog's settings into the public params through chained setters that each return
 * this, and only builds the platform dialog in show(), which copies every set value into an
 * AlertDialog.Builder with the theme and shows it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Collects a dialog's title, message, view and buttons in params, and hands them to the
 * platform's AlertDialog when it is shown.
 */
public class BaseAlertDialogBuilder {
    /**
     * show() also reads cancelable, onDismissListener, items, isSingleChoice, checkedItem and
     * onClickListener, which no method here sets, so callers set them on params directly.
     */
    public final AlertParams params = new AlertParams();
    private final Context context;
    private final int theme;

    public BaseAlertDialogBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
        params.context = context;
    }

    public BaseAlertDialogBuilder setTitle(int titleId) {
        // The resource text is looked up now, not at show(); an unknown id throws from
        // Context.getText.
        params.title = context.getText(titleId);
        return this;
    }

    public BaseAlertDialogBuilder setMessage(int messageId) {
        params.message = context.getText(messageId);
        return this;
    }

    /** The layout that the dialog inflates when it is shown. */
    public BaseAlertDialogBuilder setView(int layoutResId) {
        params.viewLayoutResId = layoutResId;
        return this;
    }

    /** The view that the dialog shows as its content. */
    public BaseAlertDialogBuilder setView(android.view.View view) {
        params.view = view;
        return this;
    }

    public BaseAlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        params.positiveButtonText = context.getText(textId);
        params.positiveButtonListener = listener;
        return this;
    }

    public BaseAlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        params.negativeButtonText = context.getText(textId);
        params.negativeButtonListener = listener;
        return this;
    }

    /** Makes the dialog from params and shows it. */
    public AlertDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, theme)
                .setTitle(params.title)
                .setMessage(params.message)
                .setCancelable(params.cancelable)
                .setOnDismissListener(params.onDismissListener);
        // A layout id of 0 means none, so a set layout id wins over a set view, and with neither
        // the dialog has no custom view.
        if (params.viewLayoutResId != 0) {
            builder.setView(params.viewLayoutResId);
        } else if (params.view != null) {
            builder.setView(params.view);
        }
        // Items with isSingleChoice give a radio list with checkedItem marked; items alone give a
        // plain list; null items give no list.
        if (params.items != null && params.isSingleChoice) {
            builder.setSingleChoiceItems(params.items, params.checkedItem, params.onClickListener);
        } else if (params.items != null) {
            builder.setItems(params.items, params.onClickListener);
        }
        // A button is added only when its text was set; both button setters always set text and
        // listener together.
        if (params.positiveButtonText != null) {
            builder.setPositiveButton(params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            builder.setNegativeButton(params.negativeButtonText, params.negativeButtonListener);
        }
        return builder.show();
    }
}
