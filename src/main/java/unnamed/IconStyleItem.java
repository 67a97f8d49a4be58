package unnamed;

/** One icon style of IconStyleAdapter: its id and the drawable that shows it. */
public final class IconStyleItem {
    public final int id;
    public final int iconRes;

    public IconStyleItem(int id, int iconRes) {
        this.id = id;
        this.iconRes = iconRes;
    }
}
