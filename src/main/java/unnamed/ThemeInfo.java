package unnamed;

/** A theme of the store's download page: its id, its like count and whether the user liked it. */
public final class ThemeInfo {
    public String themeId;
    public int likeCount;
    public boolean liked;
}
