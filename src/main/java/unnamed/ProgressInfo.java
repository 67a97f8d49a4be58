package unnamed;

/** A download whose progress goes to the callback registered under its key. */
public final class ProgressInfo {
    /** The body being read; its length is the whole. */
    public interface Body {
        long contentLength();
    }

    public final ProgressHandler reporter;
    public final String key;
    public final Body source;

    public ProgressInfo(ProgressHandler reporter, String key, Body source) {
        this.reporter = reporter;
        this.key = key;
        this.source = source;
    }
}
