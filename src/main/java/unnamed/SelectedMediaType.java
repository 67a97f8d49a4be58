package unnamed;

/** The photo picker's media type that the picture effects ask for: pictures only. */
public final class SelectedMediaType {
    public static final SelectedMediaType INSTANCE = new SelectedMediaType();
}
