package unnamed;

/** A theme of the store's download page: its id, its like count and whether the user liked it. */
public final class ThemeInfo {
    public String themeId;
    public int likeCount;
    public boolean liked;
    /** A prime theme downloads only for prime users or once unlocked (ClickDispatcher2 kind 11). */
    public boolean isPrime;
}
