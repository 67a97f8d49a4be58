package unnamed;

/** A wallpaper of the recommended wallpapers section (type 2: picked online, 3: kept in its slot). */
public final class RecommendWallpaperItem {
    public final int type;
    public final int resId;
    public final int color;
    public final String thumbUrl;
    public final String downloadUrl;

    public RecommendWallpaperItem(int type, int resId, int color, String thumbUrl, String downloadUrl) {
        this.type = type;
        this.resId = resId;
        this.color = color;
        this.thumbUrl = thumbUrl;
        this.downloadUrl = downloadUrl;
    }
}
