/*
 * Shows an icon as the top compound drawable of a TextView with a label below it. The two apply
 * methods fill it from a shortcut or an app and set that item as the view's tag. applyIconStyle is
 * shared with FolderIcon. getIconBounds works out where the drawable sits from its size and the
 * view's width and padding.
 */
package com.belnofen.s20.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.belnofen.s20.launcher.setting.data.SettingData;

/**
 * An app or shortcut icon with its label below it.
 */
public class BubbleTextView extends TextView {
    public BubbleTextView(Context context) {
        super(context);
        applyIconStyle(this);
    }

    /** The look of a desktop icon: the icon centred above a one-line label. */
    static void applyIconStyle(TextView view) {
        view.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        view.setTextColor(Color.WHITE);
        // A radius-2 shadow offset 1 px down in translucent black, so the white label stays
        // readable on a light wallpaper.
        view.setShadowLayer(2f, 0f, 1f, 0x99000000);
        int padding = view.getResources().getDimensionPixelSize(R.dimen.cell_padding);
        // The bottom padding is 0, so the label ends at the view's lower edge.
        view.setPadding(padding, padding, padding, 0);
        view.setCompoundDrawablePadding(padding);
    }

    private void setIcon(Bitmap icon) {
        setIcon(icon, 1f);
    }

    private void setIcon(Bitmap icon, float scale) {
        Drawable drawable = new BitmapDrawable(getResources(), icon);
        // If app_icon_size is 48 px and the scale is 1.2, this gives 57.6, rounded to a 58 px
        // square.
        int size = Math.round(getResources().getDimensionPixelSize(R.dimen.app_icon_size) * scale);
        drawable.setBounds(0, 0, size, size);
        // The top slot places the drawable above the text, which puts the label under the icon.
        setCompoundDrawables(null, drawable, null, null);
    }

    public void applyFromShortcutInfo(ShortcutInfo info, IconCache iconCache) {
        // A desktop icon follows the desktop settings: icon size, label size, hidden labels.
        Context context = getContext();
        boolean desktop = info.container == LauncherSettings$Favorites.CONTAINER_DESKTOP;
        setIcon(info.getIcon(iconCache), desktop ? SettingData.getDesktopIconScale(context) : 1f);
        if (desktop) {
            // Scales the 12 sp base: a factor of 1.5 gives 18 sp. Icons outside the desktop keep
            // the size they already had.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 * SettingData.getDesktopTextSize(context));
        }
        // A hidden label still leaves the title as the content description on the next line, so
        // screen readers can announce the icon.
        setText(desktop && SettingData.getDesktopHideIconLabel(context) ? null : info.title);
        setContentDescription(info.title);
        // The tag is how the shared click listener finds out which item was tapped.
        setTag(info);
    }

    public void applyFromApplicationInfo(AppInfo info) {
        setIcon(info.iconBitmap);
        setText(info.title);
        setContentDescription(info.title);
        setTag(info);
    }

    /** The icon's place in this view. */
    public void getIconBounds(Rect outBounds) {
        Drawable icon = getCompoundDrawables()[1];
        // With no icon, the result is an empty rect at the top centre.
        int size = icon != null ? icon.getBounds().width() : 0;
        // Assumes the drawable is centred horizontally: with a width of 100 and an icon of 58,
        // left is 21.
        int left = (getWidth() - size) / 2;
        int top = getPaddingTop();
        outBounds.set(left, top, left + size, top + size);
    }
}
