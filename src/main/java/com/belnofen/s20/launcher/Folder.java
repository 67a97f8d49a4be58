/*
 * Builds an open folder's view in code: a rounded, dark panel with a centred title above a
 * 3-column grid of shortcut icons. bind fills it from a FolderInfo, replacing whatever it showed
 * before, and makes the launcher the listener for each icon's tap. FolderIcon calls bind when it
 * creates the folder and again when the contents change.
 */
package com.belnofen.s20.launcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * An open folder: its title and its shortcuts in a grid, shown over the desktop.
 */
public class Folder extends LinearLayout {
    /** Whether folders open in the S10 style (TaskRunnable2 kind 19 reads it). */
    public static boolean USE_S10_FOLDER = true;
    private final TextView mTitle;
    private final GridLayout mContent;
    FolderInfo mInfo;

    public Folder(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // The same value is used for the inset and the corner radius: a cell_padding of 4 px gives
        // 16 px for both.
        int padding = getResources().getDimensionPixelSize(R.dimen.cell_padding) * 4;
        setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xE6303030);
        background.setCornerRadius(padding);
        setBackground(background);
        // A clickable panel consumes taps on its empty areas, so they do not reach the views
        // beneath it.
        setClickable(true);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitle.setGravity(Gravity.CENTER);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mContent = new GridLayout(context);
        // With three columns, the fourth shortcut starts the second row.
        mContent.setColumnCount(3);
        addView(mContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    void bind(Launcher launcher, FolderInfo info, IconCache iconCache) {
        mInfo = info;
        mTitle.setText(info.title);
        // Clears the old views so that binding again does not duplicate the icons.
        mContent.removeAllViews();
        int cellWidth = getResources().getDimensionPixelSize(R.dimen.folder_cell_width);
        for (ShortcutInfo item : info.contents) {
            BubbleTextView view = new BubbleTextView(getContext());
            view.applyFromShortcutInfo(item, iconCache);
            view.setOnClickListener(launcher);
            // Each cell is a square with folder_cell_width as its side.
            mContent.addView(view, new GridLayout.LayoutParams(new ViewGroup.LayoutParams(cellWidth, cellWidth)));
        }
    }

    /** The shortcut views, row by row. */
    public ArrayList<View> getItemsInReadingOrder() {
        ArrayList<View> items = new ArrayList<>();
        // Children come back in the order they were added, which is the contents order: with three
        // columns, that reads row by row.
        for (int i = 0; i < mContent.getChildCount(); i++) {
            items.add(mContent.getChildAt(i));
        }
        return items;
    }
}
