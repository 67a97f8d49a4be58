/*
 * Describes a breath-light effect preset: its colors, glow width, length ratio and cycle duration,
 * passed between components as a Parcelable. Items built with a preview resource and id get
 * colors, width and length from shared preferences through the Context getters. Items built from a
 * name alone return their own fields from those getters. The parcel constructor and writeToParcel
 * must keep the same field order.
 */
package com.tortadex.rgbLight;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.tortadex.LiveEffectItem;
import com.tortadex.prefs.PictureEffectPrefs;

public class BreathLightItem extends LiveEffectItem {

	public static final Parcelable.Creator<BreathLightItem> CREATOR = new Parcelable.Creator<BreathLightItem>() {
		@Override
		public BreathLightItem createFromParcel(Parcel in) {
			return new BreathLightItem(in);
		}

		@Override
		public BreathLightItem[] newArray(int size) {
			return new BreathLightItem[size];
		}
	};
	private int[] colors;
	private int width = 32;
	private float length = 0.8f;
	private int duration = 4000;
	/**
	 * Set by the constructor: true for resource-built presets, false for name-only items; only the
	 * Context getters consult it.
	 */
	private boolean useStoredPrefs;

	public BreathLightItem(int previewResId, int id, String name, int[] colors) {
		super(previewResId, id, name);
		this.colors = colors;
		useStoredPrefs = true;
	}

	public BreathLightItem(String name) {
		super(name);
		useStoredPrefs = false;
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them, after the superclass state;
	 * changing one order without the other misreads every later value.
	 */
	BreathLightItem(Parcel in) {
		super(in);
		colors = in.createIntArray();
		width = in.readInt();
		length = in.readFloat();
		duration = in.readInt();
		useStoredPrefs = in.readByte() != 0;
	}

	@Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
		dest.writeIntArray(colors);
		dest.writeInt(width);
		dest.writeFloat(length);
		dest.writeInt(duration);
		dest.writeByte((byte) (useStoredPrefs ? 1 : 0));
	}

	public int[] getColors() {
		return colors;
	}

	/**
	 * The choice is made on each call, so later preference edits show up without rebuilding the
	 * item; stored-preference items never return the colors field here.
	 */
	public int[] getColors(Context context) {
		if (!useStoredPrefs) {
			return colors;
		}

		return PictureEffectPrefs.getBreathLightColors(context);
	}

	public float getLength() {
		return length;
	}

	public float getLength(Context context) {
		if (!useStoredPrefs) {
			return length;
		}

		SharedPreferences sharedPrefs = PictureEffectPrefs.getPrefs(context);
		// The default matches the field's initial value, so an unset preference reads the same as
		// a fresh item.
		return sharedPrefs.getFloat("pref_breath_light_length", 0.8f);
	}

	public int getWidth() {
		return width;
	}

	public int getWidth(Context context) {
		if (!useStoredPrefs) {
			return width;
		}

		SharedPreferences sharedPrefs = PictureEffectPrefs.getPrefs(context);
		return sharedPrefs.getInt("pref_breath_light_width", 32);
	}

	/**
	 * There is no Context variant, so duration always comes from the field, even for items that
	 * read their other values from preferences.
	 */
	public int getDuration() {
		return duration;
	}

	/**
	 * Stores the array reference as given, so later changes to the caller's array show through
	 * getColors.
	 */
	public void setColors(int[] colors) {
		this.colors = colors;
	}

	public void setLength(float length) {
		this.length = length;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

}
