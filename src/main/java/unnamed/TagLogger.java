package unnamed;

/** The tag under which the next log event is written. */
public final class TagLogger {
    public static final TagLogger INSTANCE = new TagLogger();
    public volatile String tag = "Launcher";

    public void tag(String tag) {
        this.tag = tag;
    }
}
