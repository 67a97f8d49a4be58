/*
 * Wraps a platform Dialog built from the material_dialog layout and fills its title, message and
 * two buttons in place through findViewById. setView puts a custom view where the message was.
 * show, dismiss and isShowing pass straight to the inner dialog.
 */
package com.belnofen.s20.launcher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belnofen.s20.launcher.R;

/**
 * A dialog with a title, a message and a negative and a positive button.
 */
public class MaterialDialog {
    private final Dialog mDialog;

    /**
     * The content view is set at once, so each setter can find its views right after construction.
     */
    public MaterialDialog(Context context) {
        mDialog = new Dialog(context);
        mDialog.setContentView(R.layout.material_dialog);
    }

    public void setTitle(int resId) {
        ((TextView) mDialog.findViewById(R.id.title)).setText(resId);
    }

    public void setMessage(String message) {
        ((TextView) mDialog.findViewById(R.id.message)).setText(message);
    }

    public void setNegativeButton(int resId, View.OnClickListener listener) {
        setButton(R.id.negative, resId, listener);
    }

    public void setPositiveButton(int resId, View.OnClickListener listener) {
        setButton(R.id.positive, resId, listener);
    }

    private void setButton(int id, int resId, View.OnClickListener listener) {
        Button button = mDialog.findViewById(id);
        button.setText(resId);
        button.setOnClickListener(listener);
        // Visibility is forced on only here, so a button that no setter touches keeps whatever
        // visibility the layout gives it.
        button.setVisibility(View.VISIBLE);
    }

    /** Shows the view in place of the message (ClickDispatcher2 kind 8). */
    public void setView(View view) {
        TextView message = mDialog.findViewById(R.id.message);
        // The view is inserted at the message's index, so it takes the message's place. Two calls
        // add both views: A goes at i and the message moves to i+1, then B goes at i+1, giving A,
        // B, then the hidden message.
        android.view.ViewGroup content = (android.view.ViewGroup) message.getParent();
        content.addView(view, content.indexOfChild(message));
        // GONE rather than INVISIBLE, so the hidden message takes no space.
        message.setVisibility(View.GONE);
    }

    public void setBackground(android.graphics.drawable.Drawable background) {
        mDialog.getWindow().setBackgroundDrawable(background);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }
}
