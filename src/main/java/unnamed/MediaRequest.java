package unnamed;

/** A request to the photo picker: the media type, how many items and the tab it opens on. */
public final class MediaRequest {
    public Object mediaType = InitialMediaType.INSTANCE;
    public int maxItems = 1;
    public MediaTab tab = MediaTab.defaultTab;
}
