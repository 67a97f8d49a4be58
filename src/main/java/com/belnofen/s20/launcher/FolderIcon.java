/*
 * The desktop view of a folder. fromInfo builds it, creates and binds the Folder it opens, and
 * draws the preview, and the launcher handles its tap. The FolderInfo and IconCache kept here let
 * onItemsChanged rebuild the Folder, the title and the preview after the contents change.
 */
package com.belnofen.s20.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/**
 * A folder on the desktop or in the dock: a preview of its first four icons with its title.
 * A tap opens the folder.
 */
public class FolderIcon extends TextView {
    /**
     * One panel per icon, created in fromInfo and not added to any view here.
     */
    public Folder folder;
    public FolderInfo mInfo;
    private IconCache mIconCache;

    public FolderIcon(Context context) {
        super(context);
        // Gives the folder the same label style as app icons.
        BubbleTextView.applyIconStyle(this);
    }

    static FolderIcon fromInfo(Launcher launcher, FolderInfo info, IconCache iconCache) {
        FolderIcon icon = new FolderIcon(launcher);
        icon.mInfo = info;
        icon.mIconCache = iconCache;
        icon.folder = new Folder(launcher);
        icon.folder.bind(launcher, info, iconCache);
        // The launcher, as click listener, reads this tag to get the FolderInfo.
        icon.setTag(info);
        icon.setText(info.title);
        icon.setContentDescription(info.title);
        icon.setOnClickListener(launcher);
        icon.setPreviewBackground(info);
        return icon;
    }

    /** Draws the preview: the folder's background with its first four icons in a 2x2 grid. */
    public void setPreviewBackground(FolderInfo info) {
        int size = getResources().getDimensionPixelSize(R.dimen.app_icon_size);
        Bitmap preview = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(preview);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x66FFFFFF);
        background.setCornerRadius(size / 4f);
        background.setBounds(0, 0, size, size);
        background.draw(canvas);
        // With a size of 96: inner = 48 - 12 = 36, the gap is 96/20 = 4 and the margin 96/10 = 9.
        // Icon 0 goes in (9,9)-(45,45) and icon 3 in (49,49)-(85,85).
        int inner = size / 2 - size / 8;
        Rect dst = new Rect();
        // A folder with fewer than four shortcuts leaves slots empty, and an empty folder shows
        // only the background.
        for (int i = 0; i < Math.min(4, info.contents.size()); i++) {
            Bitmap icon = info.contents.get(i).getIcon(mIconCache);
            int left = size / 10 + (i % 2) * (inner + size / 20);
            int top = size / 10 + (i / 2) * (inner + size / 20);
            dst.set(left, top, left + inner, top + inner);
            // A null source rect draws the whole bitmap, scaled to fit dst.
            canvas.drawBitmap(icon, null, dst, null);
        }
        BitmapDrawable drawable = new BitmapDrawable(getResources(), preview);
        drawable.setBounds(0, 0, size, size);
        setCompoundDrawables(null, drawable, null, null);
    }

    /** Shows the folder's contents as they are now. */
    public void onItemsChanged() {
        // The cast requires this view's context to be a Launcher, as fromInfo gives it.
        folder.bind((Launcher) getContext(), mInfo, mIconCache);
        setText(mInfo.title);
        setPreviewBackground(mInfo);
    }
}
