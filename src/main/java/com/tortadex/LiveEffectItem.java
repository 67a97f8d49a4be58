package com.tortadex;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One live-wallpaper effect: its name (the key of its settings and of its folder), and for a
 * built-in effect the preview and title resources it was declared with. An item made from a name
 * alone is a stored one: its files are set with setPaths.
 */
public class LiveEffectItem implements Parcelable {

    public static final Parcelable.Creator<LiveEffectItem> CREATOR = new Parcelable.Creator<LiveEffectItem>() {
        @Override
        public LiveEffectItem createFromParcel(Parcel in) {
            return new LiveEffectItem(in);
        }

        @Override
        public LiveEffectItem[] newArray(int size) {
            return new LiveEffectItem[size];
        }
    };

    private String name;
    private int iconRes = -1;
    private int titleRes = -1;
    private boolean builtIn;
    private String[] paths;
    private int level;

    public LiveEffectItem(String name) {
        this.name = name;
    }

    public LiveEffectItem(int iconRes, int titleRes, String name) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.name = name;
        this.builtIn = true;
    }

    /**
     * Reads in the order writeToParcel writes; subclasses read their own fields after these.
     */
    public LiveEffectItem(Parcel in) {
        name = in.readString();
        iconRes = in.readInt();
        titleRes = in.readInt();
        builtIn = in.readByte() != 0;
        paths = in.createStringArray();
        level = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(iconRes);
        dest.writeInt(titleRes);
        dest.writeByte((byte) (builtIn ? 1 : 0));
        dest.writeStringArray(paths);
        dest.writeInt(level);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    /** The preview picture and the title of a built-in item (-1 for a stored one). */
    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    /** The settings of an item are kept under its name. */
    public String getId() {
        return name;
    }

    /** True for the items declared with resources, whose pictures come from those resources. */
    public boolean isBuiltIn() {
        return builtIn;
    }

    public void setPaths(String[] paths) {
        this.paths = paths;
    }

    public String[] getFilePaths() {
        return paths;
    }

    public String[] getImagePaths() {
        return paths;
    }

    public String[] getResources() {
        return paths;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /** Frames per second this item asks for; 0 asks for none, so the host keeps its own pace. */
    public int getFrameRate() {
        return 0;
    }
}
