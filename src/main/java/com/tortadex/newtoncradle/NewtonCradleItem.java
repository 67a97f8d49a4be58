/*
 * Holds the settings of one cradle effect and resolves each of them from one of two sources. Items
 * built from a file path are presets and answer from their own fields. Items built from type,
 * resource and name read per-name preferences through PictureEffectPrefs, keyed by getName().
 * Scale is stored as an index 0, 1 or 2 in the preferences and as the factor 0.8, 1.0 or 1.2 in
 * the fields, and methods convert in both directions.
 */
package com.tortadex.newtoncradle;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.tortadex.LiveEffectItem;
import com.tortadex.prefs.PictureEffectPrefs;

public class NewtonCradleItem extends LiveEffectItem {

    public static final Parcelable.Creator<NewtonCradleItem> CREATOR = new Parcelable.Creator<NewtonCradleItem>() {
        @Override
        public NewtonCradleItem createFromParcel(Parcel in) {
            return new NewtonCradleItem(in);
        }

        @Override
        public NewtonCradleItem[] newArray(int size) {
            return new NewtonCradleItem[size];
        }
    };

    private float scale;
    private int color;
    private boolean usePreset = false;
    private int speed;
    private int pattern;

    public NewtonCradleItem(int type, int resId, String name) {
        super(type, resId, name);
    }

    public NewtonCradleItem(String filePath) {
        super(filePath);
        this.usePreset = true;
    }

    /**
     * Reads usePreset, scale, color, speed and pattern after the base fields, in the same order
     * that writeToParcel writes them; changing only one side breaks unparcelling.
     */
    protected NewtonCradleItem(Parcel in) {
        super(in);
        usePreset = in.readByte() != 0;
        scale = in.readFloat();
        color = in.readInt();
        speed = in.readInt();
        pattern = in.readInt();
    }

    public String[] resolveImagePaths(Context context) {
        if (usePreset) {
            return getImagePaths();
        }

        String folderPath = getName();
        return PictureEffectPrefs.getImagePaths(context, folderPath);
    }

    public int resolveColor(Context context) {
        if (usePreset) {
            return color;
        }

        String folderPath = getName();
        return PictureEffectPrefs.getColor(context, folderPath);
    }

    public float resolveScale(Context context) {
        if (usePreset) {
            return scale;
        }

        String folderPath = getName();
        int scaleChoice = PictureEffectPrefs.getScaleIndex(context, folderPath);

        // Index 0 gives 0.8 and index 2 gives 1.2; any other stored index falls back to 1.0.
        if (scaleChoice == 0) {
            return 0.8f;
        } else if (scaleChoice == 2) {
            return 1.2f;
        } else {
            return 1.0f;
        }
    }

    public int resolveScaleIndex(Context context) {
        if (usePreset) {
            int scaleChoice = 1;
            // This is an exact float comparison, so only the values 0.8f and 1.2f, as set through
            // setScaleIndex, map to indices 0 and 2; any other scale reports index 1.
            if (scale == 0.8f) {
                scaleChoice = 0;
            } else if (scale == 1.2f) {
                scaleChoice = 2;
            }
            return scaleChoice;
        }

        String folderPath = getName();
        return PictureEffectPrefs.getScaleIndex(context, folderPath);
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * An index outside 0 to 2 leaves the scale unchanged.
     */
    public void setScaleIndex(int scaleIndex) {
        if (scaleIndex == 0) {
            this.scale = 0.8f;
        } else if (scaleIndex == 1) {
            this.scale = 1.0f;
        } else if (scaleIndex == 2) {
            this.scale = 1.2f;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (usePreset ? 1 : 0));
        dest.writeFloat(scale);
        dest.writeInt(color);
        dest.writeInt(speed);
        dest.writeInt(pattern);
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * Like the resolve methods, presets answer from the field and other items read the preferences
     * stored under getName().
     */
    public int getSpeed(Context context) {
        return usePreset ? speed : PictureEffectPrefs.getSpeed(context, getName());
    }

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public int getPattern(Context context) {
        return usePreset ? pattern : PictureEffectPrefs.getPattern(context, getName());
    }
}
