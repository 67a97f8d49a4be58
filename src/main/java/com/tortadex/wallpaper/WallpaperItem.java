/*
 * Holds one wallpaper's catalogue data and local state, and carries it between screens as a
 * Parcelable. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them, and the copy constructor lists every field as well, so a new field has to be added in all
 * three places. A few derived views sit on top of the raw fields: formatted size text,
 * locale-dependent tabs and type checks.
 */
package com.tortadex.wallpaper;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Locale;

public class WallpaperItem implements Parcelable {

    private String name;
    private String url;
    private String preview;
    private boolean animated;
    /**
     * Tag lists; WallpaperLoadTask leaves them null when the catalogue entry has none.
     */
    private String[] tabs;
    private String[] tabsCn;
    /**
     * Local file path; while it is empty the adapter falls back to the preview URL.
     */
    private String path;
    private int version;
    private long size;
    private int downloads;
    private int upvotes;

    /**
     * Type code tested by isInteractive (1 or 4), isLive (2) and isSpecial (3); these values
     * differ from the list Entry type codes.
     */
    private int type;
    private String category;
    private String categoryCn;
    private long hdSize;
    private String hdWallpaper;
    private boolean locked;
    private long updateTime;
    private boolean prime;
    /** The catalogue's config version of the entry and its animated preview (WallpaperConfigTask). */
    public int cfgVersion;
    public String dynamicPreview;

    public WallpaperItem(String name) {
        this.name = name;
    }

    /**
     * Reads in the same order writeToParcel writes; a mismatch shifts every later value. Booleans
     * travel as one byte, nonzero meaning true.
     */
    protected WallpaperItem(Parcel in) {
        url = in.readString();
        preview = in.readString();
        name = in.readString();
        animated = in.readByte() != 0;
        tabs = in.createStringArray();
        tabsCn = in.createStringArray();
        path = in.readString();
        size = in.readLong();
        upvotes = in.readInt();
        downloads = in.readInt();
        version = in.readInt();
        type = in.readInt();
        category = in.readString();
        categoryCn = in.readString();
        hdWallpaper = in.readString();
        hdSize = in.readLong();
        locked = in.readByte() != 0;
        updateTime = in.readLong();
        prime = in.readByte() != 0;
        cfgVersion = in.readInt();
        dynamicPreview = in.readString();
    }

    /**
     * Shallow copy: the tab arrays are shared with the source, so changing an element through one
     * item shows in the other.
     */
    public WallpaperItem(WallpaperItem item) {
        this.name = item.name;
        this.url = item.url;
        this.preview = item.preview;
        this.animated = item.animated;
        this.tabs = item.tabs;
        this.tabsCn = item.tabsCn;
        this.path = item.path;
        this.size = item.size;
        this.upvotes = item.upvotes;
        this.downloads = item.downloads;
        this.version = item.version;
        this.type = item.type;
        this.category = item.category;
        this.categoryCn = item.categoryCn;
        this.hdSize = item.hdSize;
        this.hdWallpaper = item.hdWallpaper;
        this.locked = item.locked;
        this.prime = item.prime;
        this.updateTime = item.updateTime;
        this.cfgVersion = item.cfgVersion;
        this.dynamicPreview = item.dynamicPreview;
    }

    /**
     * Required by Parcelable; used to rebuild items such as those read by
     * getParcelableArrayListExtra.
     */
    public static final Creator<WallpaperItem> CREATOR = new Creator<WallpaperItem>() {
        @Override
        public WallpaperItem createFromParcel(Parcel in) {
            return new WallpaperItem(in);
        }

        @Override
        public WallpaperItem[] newArray(int size) {
            return new WallpaperItem[size];
        }
    };

    public void setCategoryCn(String categoryCn) {
        this.categoryCn = categoryCn;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setHdSize(long hdSize) {
        this.hdSize = hdSize;
    }

    public void setHdWallpaper(String hdWallpaper) {
        this.hdWallpaper = hdWallpaper;
    }

    public void setUpvotes(int upvotes) {
        this.upvotes = upvotes;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setPrime(boolean prime) {
        this.prime = prime;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setTabs(String[] tabs) {
        this.tabs = tabs;
    }

    public void setTabsCn(String[] tabsCn) {
        this.tabsCn = tabsCn;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryCn() {
        return categoryCn;
    }

    public String getUrl() {
        return url;
    }

    public int getDownloads() {
        return downloads;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getHdSize() {
        return hdSize;
    }

    /**
     * Converts bytes to KB, switching to MB with one decimal above 1024 KB: 3,145,728 bytes is
     * 3072 KB, giving "3.0MB"; 512,000 bytes is 500 KB, giving "500KB"; exactly 1024 KB stays
     * "1024KB". String.format uses the default locale, so the decimal separator can differ.
     */
    public String getHdSizeText() {
        float k = hdSize / 1024f;

        if (k > 1024f) {
            float m = k / 1024f;
            return String.format("%.1fMB", m);
        } else {
            return String.format("%.0fKB", k);
        }
    }

    public String getHdWallpaper() {
        return hdWallpaper;
    }

    public int getUpvotes() {
        return upvotes;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getPreview() {
        return preview;
    }

    public long getSize() {
        return size;
    }

    /**
     * Same conversion as getHdSizeText, applied to size.
     */
    public String getSizeText() {
        float k = size / 1024f;

        if (k > 1024f) {
            float m = k / 1024f;
            return String.format("%.1fMB", m);
        } else {
            return String.format("%.0fKB", k);
        }
    }

    public String[] getTabs() {
        return tabs;
    }

    /**
     * Chinese is detected by the display language name or the ISO code "zh"; then tabsCn is
     * returned even if null, with no fallback to tabs.
     */
    public String[] getLocalizedTabs() {
        Locale locale = Locale.getDefault();
        boolean zh = TextUtils.equals(locale.getDisplayLanguage(), "中文")
                || TextUtils.equals(locale.getLanguage(), "zh");

        if (zh) {
            return getTabsCn();
        } else {
            return getTabs();
        }
    }

    public String[] getTabsCn() {
        return tabsCn;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }

    public boolean isAnimated() {
        return animated;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isInteractive() {
        return type == 1 || type == 4;
    }

    public boolean isSpecial() {
        return type == 3;
    }

    /**
     * This order defines the format that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(preview);
        dest.writeString(name);
        dest.writeByte((byte) (animated ? 1 : 0));
        dest.writeStringArray(tabs);
        dest.writeStringArray(tabsCn);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeInt(upvotes);
        dest.writeInt(downloads);
        dest.writeInt(version);
        dest.writeInt(type);
        dest.writeString(category);
        dest.writeString(categoryCn);
        dest.writeString(hdWallpaper);
        dest.writeLong(hdSize);
        dest.writeByte((byte) (locked ? 1 : 0));
        dest.writeLong(updateTime);
        dest.writeByte((byte) (prime ? 1 : 0));
        dest.writeInt(cfgVersion);
        dest.writeString(dynamicPreview);
    }

    public boolean isPrime() {
        return prime;
    }

    public boolean isLive() {
        return type == 2;
    }
}
