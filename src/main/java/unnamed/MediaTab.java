package unnamed;

/** The tab that the photo picker opens on. */
public enum MediaTab {
    PHOTOS, ALBUMS;

    public static final MediaTab defaultTab = PHOTOS;
}
