/*
 * Shows, in a scrolling vertical list, one text line per widget item from a WidgetsModel, running
 * through the groups in the map's value order and each group's list in order. A tap on a line
 * passes that item to the select listener.
 */
package com.belnofen.s20.widget.flip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belnofen.s20.launcher.mode.WidgetItem;
import com.belnofen.s20.launcher.mode.WidgetsModel;

import java.util.ArrayList;

import unnamed.FlipWidgetSelectListener;

/** The widgets that can be added to a flip widget, one line each; a tap hands the widget to the listener. */
public class FlipWidgetContainer extends FrameLayout {
    private final ScrollView contentView;
    private final LinearLayout list;
    private FlipWidgetSelectListener listener;

    public FlipWidgetContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentView = new ScrollView(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        contentView.addView(list);
        addView(contentView);
    }

    public void setFlipWidgetSelect(FlipWidgetSelectListener listener) {
        this.listener = listener;
    }

    public void addWidgets(WidgetsModel widgetsModel) {
        // Earlier lines are cleared, so each call rebuilds the list rather than adding to it.
        list.removeAllViews();
        for (ArrayList<WidgetItem> items : widgetsModel.mWidgetsList.values()) {
            for (WidgetItem item : items) {
                TextView line = new TextView(getContext());
                line.setText(item.label);
                // These paddings are raw pixels, not dp, so the lines look smaller on denser
                // screens.
                line.setPadding(32, 24, 32, 24);
                // The listener is read at tap time, so it may be set before or after addWidgets;
                // with none set, a tap does nothing.
                line.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onWidgetSelected(item);
                    }
                });
                list.addView(line);
            }
        }
    }

    /**
     * Returns the inner ScrollView, not this container.
     */
    public View getContentView() {
        return contentView;
    }
}
