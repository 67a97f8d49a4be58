/*
 * Done button handler that confirms only when selectedList holds exactly maxSelectCount items.
 * Otherwise it shows a short toast that asks for one item, or for the configured count.
 */
package com.lanbetec.imageselector;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbetec.imageselector.widget.ToastHelper;

class DoneClickListener implements View.OnClickListener {
    final VideoSelectorActivity activity;

    DoneClickListener(VideoSelectorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The count must match exactly: with maxSelectCount 3 and two items picked the toast
        // appears. A maxSelectCount of 0 confirms only when the list is empty.
        if (activity.selectedList != null && activity.selectedList.size() == activity.maxSelectCount) {
            activity.confirmSelection();
        } else {
            AppCompatActivity context;
            String message;
            if (activity.maxSelectCount == 1) {
                context = activity;
                message = activity.getResources().getString(R.string.selector_select_one);
            } else {
                context = activity;
                // The limit fills the string's placeholder, so a limit of 3 is formatted into
                // selector_select_count.
                message = activity.getResources().getString(R.string.selector_select_count, this.activity.maxSelectCount);
            }

            ToastHelper.makeText(context, message, Toast.LENGTH_SHORT).show();
        }

    }
}
