/*
 * Describes an RGB border-light preset: colors, cycle time, border type and width, corner radii,
 * and an optional notch with its widths, height and radii, passed between components as a
 * Parcelable. Each setting has a plain getter that returns the field and a Context getter. For
 * items built with a preview resource and id, the Context getter reads the matching preference and
 * falls back to a fixed default when it is unset. Items built from a name alone return their
 * fields from both getters, and the parcel constructor and writeToParcel must list fields in the
 * same order.
 */
package com.tortadex.rgbLight;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tortadex.LiveEffectItem;
import com.tortadex.prefs.PictureEffectPrefs;

public class RGBLightItem extends LiveEffectItem {

    public static final Parcelable.Creator<RGBLightItem> CREATOR = new Parcelable.Creator<RGBLightItem>() {
        @Override
        public RGBLightItem createFromParcel(Parcel in) {
            return new RGBLightItem(in);
        }

        @Override
        public RGBLightItem[] newArray(int size) {
            return new RGBLightItem[size];
        }
    };

    /**
     * cycleTime and borderType have no initializer, so a name-only item starts with 0 for both and
     * null colors until setters run.
     */
    private int[] colors;
    private int cycleTime;
    private int borderType;
    private int topRadius = 30;
    private int bottomRadius = 30;
    private int borderWidth = 20;
    private boolean notchEnable = false;
    private int notchTopWidth = 300;
    private int notchBottomWidth = 300;
    private int notchHeight = 100;
    private int notchTopRadius = 50;
    private int notchBottomRadius = 50;
    /**
     * Set by the constructor: true for resource-built presets, false for name-only items; only the
     * Context getters consult it.
     */
    private boolean useStoredPrefs;

    public int getNotchBottomWidth() {
        return notchBottomWidth;
    }

    /**
     * Like every Context getter here, this chooses on each call, so preference edits take effect
     * without rebuilding the item.
     */
    public int getNotchBottomWidth(Context context) {
        if (!useStoredPrefs) {
            return notchBottomWidth;
        }

        return PictureEffectPrefs.getPrefs(context).getInt("pref_marquee_notch_bottom_width", 300);
    }

    public int getNotchHeight(Context context) {
        if (!useStoredPrefs) {
            return notchHeight;
        }

        return PictureEffectPrefs.getPrefs(context).getInt("pref_marquee_notch_height", 100);
    }

    public int getBorderType(Context context) {
        if (!useStoredPrefs) {
            return borderType;
        }

        // An unset type reads as 0, the same value a name-only item starts with.
        return PictureEffectPrefs.getPrefs(context).getInt("pref_marquee_border_type", 0);
    }

    public int getBorderWidth(Context context) {
        if (!useStoredPrefs) {
            return borderWidth;
        }

        // An unset preference gives 10, not the field's initial 20, so a resource-built item with
        // no stored width reads 10.
        return PictureEffectPrefs.getPrefs(context).getInt("pref_marquee_border_width", 10);
    }

    public int getBottomRadius(Context context) {
        if (!useStoredPrefs) {
            return bottomRadius;
        }

        return PictureEffectPrefs.getPrefs(context).getInt("pref_marquee_bottom_radius", 30);
    }

    public int[] getColors(Context context) {
        if (!useStoredPrefs) {
            return colors;
        }

        // A fallback palette, returned whenever the stored string is missing, empty or unparsable.
        int[] defaultColors = {-196608, -255, -16646399, -16646145,
                -16711170, -65026, -196608};

        // Stored colors are a ';'-separated list of ints
        SharedPreferences sharedPrefs = PictureEffectPrefs.getPrefs(context);
        String colorStr = sharedPrefs.getString("pref_marquee_colors", "");
        if (TextUtils.isEmpty(colorStr)) {
            return defaultColors;
        }

        // Only the whole string is trimmed, so a space around any entry makes parseInt fail. For
        // example "10;20" gives two colors, ";" splits to an empty array, and "1;;2" fails on its
        // empty middle entry.
        String[] strNums = colorStr.trim().split(";");
        if (strNums.length <= 0) {
            return defaultColors;
        }

        // A partly filled array is discarded on failure: one bad entry returns the whole default
        // list.
        int[] intNums = new int[strNums.length];
        try {
            for (int i = 0; i < strNums.length; i++) {
                intNums[i] = Integer.parseInt(strNums[i]);
            }
        } catch (Exception e) {
            return defaultColors;
        }
        return intNums;
    }

    public int getCycleTime(Context context) {
        if (!useStoredPrefs) {
            return cycleTime;
        }

        return PictureEffectPrefs.getPrefs(context).getInt("pref_marquee_cycle_time", 2500);
    }

    public int getNotchBottomRadius(Context context) {
        if (!useStoredPrefs) {
            return notchBottomRadius;
        }

        return PictureEffectPrefs.getPrefs(context).getInt("pref_marquee_notch_bottom_radius", 50);
    }

    public boolean getNotchEnable(Context context) {
        if (!useStoredPrefs) {
            return notchEnable;
        }

        return PictureEffectPrefs.getPrefs(context).getBoolean("pref_marquee_notch_enable", false);
    }

    public int getNotchTopRadius(Context context) {
        if (!useStoredPrefs) {
            return notchTopRadius;
        }

        return PictureEffectPrefs.getPrefs(context).getInt("pref_marquee_notch_top_radius", 50);
    }

    public int getNotchTopWidth(Context context) {
        if (!useStoredPrefs) {
            return notchTopWidth;
        }

        return PictureEffectPrefs.getPrefs(context).getInt("pref_marquee_notch_top_width", 300);
    }

    public int getTopRadius(Context context) {
        if (!useStoredPrefs) {
            return topRadius;
        }

        return PictureEffectPrefs.getPrefs(context).getInt("pref_marquee_top_radius", 30);
    }

    /**
     * Name-only items never read preferences.
     */
    public RGBLightItem(String name) {
        super(name);
        this.useStoredPrefs = false;
    }

    /**
     * Only colors, cycle time, border type and width come from arguments; radii and notch settings
     * keep their initial values until set.
     */
    public RGBLightItem(int previewResId, int id, String name, int[] colors, int cycleTime, int borderType, int borderWidth) {
        super(previewResId, id, name);
        this.colors = colors;
        this.cycleTime = cycleTime;
        this.borderType = borderType;
        this.borderWidth = borderWidth;
        this.useStoredPrefs = true;
    }

    /**
     * The order differs from the field order (cycleTime before colors), and writeToParcel must
     * keep exactly this sequence or every later field is misread.
     */
    protected RGBLightItem(Parcel in) {
        super(in);
        cycleTime = in.readInt();
        colors = in.createIntArray();
        borderType = in.readInt();
        topRadius = in.readInt();
        bottomRadius = in.readInt();
        borderWidth = in.readInt();

        // Booleans travel as one byte, 1 for true and 0 for false.
        notchEnable = in.readByte() != 0;
        notchTopWidth = in.readInt();
        notchBottomWidth = in.readInt();
        notchHeight = in.readInt();
        notchTopRadius = in.readInt();
        notchBottomRadius = in.readInt();

        useStoredPrefs = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first so that super(in) in the parcel constructor reads it back
        // before these fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(cycleTime);
        dest.writeIntArray(colors);
        dest.writeInt(borderType);
        dest.writeInt(topRadius);
        dest.writeInt(bottomRadius);
        dest.writeInt(borderWidth);

        dest.writeByte((byte) (notchEnable ? 1 : 0));
        dest.writeInt(notchTopWidth);
        dest.writeInt(notchBottomWidth);
        dest.writeInt(notchHeight);
        dest.writeInt(notchTopRadius);
        dest.writeInt(notchBottomRadius);

        dest.writeByte((byte) (useStoredPrefs ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /** The title's string resource. */
    public int getTitle() {
        return getTitleRes();
    }

    /**
     * The plain getters return fields directly and ignore useStoredPrefs; callers that need the
     * preference values must use the Context getters.
     */
    public int getBorderType() {
        return this.borderType;
    }

    public int getBorderWidth() {
        return this.borderWidth;
    }

    public int getBottomRadius() {
        return this.bottomRadius;
    }

    public int[] getColors() {
        return this.colors;
    }

    public int getCycleTime() {
        return this.cycleTime;
    }

    public int getNotchBottomRadius() {
        return this.notchBottomRadius;
    }

    public int getNotchHeight() {
        return this.notchHeight;
    }

    public int getNotchTopRadius() {
        return this.notchTopRadius;
    }

    public int getNotchTopWidth() {
        return this.notchTopWidth;
    }

    public int getTopRadius() {
        return this.topRadius;
    }

    public boolean getNotchEnable() {
        return this.notchEnable;
    }

    /**
     * Setters change only fields; for resource-built items the Context getters keep returning
     * preferences, so these edits show only through the plain getters.
     */
    public void setBorderType(int borderType) {
        this.borderType = borderType;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setBottomRadius(int bottomRadius) {
        this.bottomRadius = bottomRadius;
    }

    /**
     * Stores the array reference as given, so later changes to the caller's array show through
     * getColors.
     */
    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setCycleTime(int cycleTime) {
        this.cycleTime = cycleTime;
    }

    public void setNotchBottomRadius(int notchBottomRadius) {
        this.notchBottomRadius = notchBottomRadius;
    }

    public void setNotchBottomWidth(int notchBottomWidth) {
        this.notchBottomWidth = notchBottomWidth;
    }

    public void setNotchEnable(boolean notchEnable) {
        this.notchEnable = notchEnable;
    }

    public void setNotchHeight(int notchHeight) {
        this.notchHeight = notchHeight;
    }

    public void setNotchTopRadius(int notchTopRadius) {
        this.notchTopRadius = notchTopRadius;
    }

    public void setNotchTopWidth(int notchTopWidth) {
        this.notchTopWidth = notchTopWidth;
    }

    public void setTopRadius(int topRadius) {
        this.topRadius = topRadius;
    }
}
