package unnamed;


/** The tagged debug logger; tag() names the tag of the next DebugLog lines. */
public final class CropLogger {
    public static final CropLogger instance = new CropLogger();
    public volatile String currentTag = "Launcher";

    public CropLogger tag(String tag) {
        currentTag = tag;
        return this;
    }
}
