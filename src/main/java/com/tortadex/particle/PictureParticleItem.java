/*
 * Carries a picture-particle effect's settings and sends them through a Parcel. An item built from
 * only an id is a preview and answers every Context-taking getter from its own fields. Any other
 * item answers those getters from PictureEffectPrefs, keyed by its id. Scale and scale mode map
 * one to one: mode 0 is 0.8, mode 1 is 1.0 and mode 2 is 1.2.
 */
package com.tortadex.particle;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.tortadex.LiveEffectItem;
import com.tortadex.prefs.PictureEffectPrefs;

import java.util.Arrays;

public class PictureParticleItem extends LiveEffectItem {
    public static final Parcelable.Creator<PictureParticleItem> CREATOR = new Parcelable.Creator() {
        @Override
        public Object[] newArray(int size) {
            return new PictureParticleItem[size];
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return new PictureParticleItem(source);
        }
    };
    private int count;
    private boolean isPreview;
    private float scale;
    private boolean randomPicture = false;
    private int edgeType;
    private int shape;
    private String randomPath;
    private int speed;
    private int preset;
    private int pattern;
    private boolean allTypes;

    public PictureParticleItem(int imgRes, int titleRes, String id, int count) {
        super(imgRes, titleRes, id);
        this.count = count;
    }

    public PictureParticleItem(String id) {
        super(id);
        this.isPreview = true;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them after the superclass data, so
     * any new field must be added to both methods in the same place.
     */
    protected PictureParticleItem(Parcel in) {
        super(in);
        this.count = in.readInt();
        this.isPreview = in.readByte() != 0;
        this.scale = in.readFloat();
        this.randomPicture = in.readByte() != 0;
        this.edgeType = in.readInt();
        this.shape = in.readInt();
        this.randomPath = in.readString();
        this.speed = in.readInt();
        this.preset = in.readInt();
        this.pattern = in.readInt();
        this.allTypes = in.readByte() != 0;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String[] getResourcePaths(Context context) {
        if (isPreview) {
            // A preview shows the resources held by the base item rather than the pictures stored
            // in preferences.
            return getResources();
        }
        return PictureEffectPrefs.getPicturePaths(context, getId());
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public boolean isRandomPicture() {
        return randomPicture;
    }

    public boolean isRandomPicture(Context context) {
        if (isPreview) {
            return randomPicture;
        }
        // A stored index of -1 means a random picture.
        return PictureEffectPrefs.getPictureIndex(context, getId()) == -1;
    }

    public void setRandomPicture(boolean randomPicture) {
        this.randomPicture = randomPicture;
    }

    public int getEdgeType() {
        return edgeType;
    }

    public void setEdgeType(int edgeType) {
        this.edgeType = edgeType;
    }

    public int getEdgeType(Context context) {
        if (isPreview) {
            return edgeType;
        }
        String id = getId();
        // The key is "pref_picture_effect_edge_" plus the id, and it falls back to 0 when unset.
        return PictureEffectPrefs.getPreferences(context).getInt("pref_picture_effect_edge_" + id, 0);
    }

    public int getShape() {
        return shape;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    public int getShape(Context context) {
        if (isPreview) {
            return shape;
        }
        return PictureEffectPrefs.getShape(context, getId());
    }

    public float getScale(Context context) {
        if (isPreview) {
            return scale;
        }
        int scaleMode = PictureEffectPrefs.getScaleMode(context, getId());
        if (scaleMode == 0) {
            return 0.8f;
        } else if (scaleMode == 2) {
            return 1.2f;
        }
        // Mode 1 and any unknown mode give 1.0.
        return 1.0f;
    }

    public int getScaleMode(Context context) {
        if (isPreview) {
            int scaleMode = 1;
            // Exact float equality works only because setScaleMode stores these same literals. Any
            // other scale, such as 0.9, reports mode 1.
            if (scale == 0.8f) {
                scaleMode = 0;
            } else if (scale == 1.2f) {
                scaleMode = 2;
            }
            return scaleMode;
        }
        return PictureEffectPrefs.getScaleMode(context, getId());
    }

    public void setScaleMode(int scaleMode) {
        // Modes other than 0, 1 and 2 leave the scale unchanged.
        if (scaleMode == 0) {
            scale = 0.8f;
        } else if (scaleMode == 1) {
            scale = 1f;
        } else if (scaleMode == 2) {
            scale = 1.2f;
        }
    }

    @Override
    public String toString() {
        // Shows the base resources, not the stored picture paths, and omits speed, preset, pattern
        // and the all-types flag.
        return "PictureParticleItem{" +
                "count=" + count +
                ", isPreview=" + isPreview +
                ", resourcePaths=" + Arrays.toString(getResources()) +
                ", scale=" + scale +
                ", isRandomPicture=" + randomPicture +
                ", edgeType=" + edgeType +
                ", shape=" + shape +
                ", randomPath='" + randomPath + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.count);
        dest.writeByte((byte) (isPreview ? 1 : 0));
        dest.writeFloat(this.scale);
        dest.writeByte((byte) (this.randomPicture ? 1 : 0));
        dest.writeInt(this.edgeType);
        dest.writeInt(this.shape);
        dest.writeString(this.randomPath);
        dest.writeInt(speed);
        dest.writeInt(preset);
        dest.writeInt(pattern);
        dest.writeByte((byte) (allTypes ? 1 : 0));
    }

    /** The particle settings (count, scale, picture choice, edge, shape), to copy to another item. */
    public PictureParticleItem getParticleParams() {
        // The same instance is returned, so setParticleParams copies whatever values it holds at
        // that moment.
        return this;
    }

    public void setParticleParams(PictureParticleItem params) {
        // Only these six fields are copied. isPreview, speed, preset, pattern and the all-types
        // flag keep this item's own values.
        count = params.count;
        scale = params.scale;
        randomPicture = params.randomPicture;
        edgeType = params.edgeType;
        shape = params.shape;
        randomPath = params.randomPath;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getSpeed(Context context) {
        // These three getters use the same preview-or-preferences rule as the others.
        return isPreview ? speed : PictureEffectPrefs.getSpeed(context, getId());
    }

    public void setPreset(int preset) {
        this.preset = preset;
    }

    public int getPreset(Context context) {
        return isPreview ? preset : PictureEffectPrefs.getPreset(context, getId());
    }

    public int getPattern(Context context) {
        // pattern is assigned only by the parcel constructor, so a preview built directly reports
        // 0.
        return isPreview ? pattern : PictureEffectPrefs.getPattern(context, getId());
    }

    /** Every type of the effect at once (the disc's "all types"). */
    public void setAllTypesMode(boolean allTypes) {
        this.allTypes = allTypes;
    }
}
