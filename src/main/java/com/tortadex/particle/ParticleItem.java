/*
 * Holds a particle effect entry's settings: an optional title and type, a count, and up to four
 * arrays of resource ids. The constructors fill different subsets and leave the rest null or 0.
 */
package com.tortadex.particle;

import com.tortadex.LiveEffectItem;

public class ParticleItem extends LiveEffectItem {
	private int type = 0;
	/**
	 * This is separate from the titleRes passed to the superclass.
	 */
	private String title;
	private int count;
	private int[] primaryResIds;
	private int[] secondaryResIds;
	private int[] tertiaryResIds;
	private int[] extraResIds;

	public ParticleItem(String id) {
		super(id);
	}

	/**
	 * Leaves the secondary and tertiary arrays null.
	 */
	public ParticleItem(int imgRes, int titleRes, int[] primaryRes, String id, int count) {
		super(imgRes, titleRes, id);
		this.count = count;
		this.primaryResIds = primaryRes;
	}

	/**
	 * Leaves count at 0.
	 */
	public ParticleItem(int imgRes, int titleRes, int[] primaryRes, String id, int[] secondRes, int[] tertiaryRes) {
		super(imgRes, titleRes, id);
		this.primaryResIds = primaryRes;
		this.secondaryResIds = secondRes;
		this.tertiaryResIds = tertiaryRes;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int[] getSecondaryResIds() {
		return secondaryResIds;
	}

	public void setSecondaryResIds(int[] secondaryResIds) {
		this.secondaryResIds = secondaryResIds;
	}

	/**
	 * Returns the stored array itself, so changes the caller makes show up in this item.
	 */
	public int[] getPrimaryResIds() {
		return primaryResIds;
	}

	public int[] getTertiaryResIds() {
		return tertiaryResIds;
	}

	public void setTertiaryResIds(int[] tertiaryResIds) {
		this.tertiaryResIds = tertiaryResIds;
	}

	public int[] getExtraResIds() {
		return extraResIds;
	}

	public void setExtraResIds(int[] extraResIds) {
		this.extraResIds = extraResIds;
	}
}
