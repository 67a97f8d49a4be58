package unnamed;

/** Follows how far a list of host was scrolled in each direction. */
public final class ScrollTracker {
    public final ScrollHost host;
    public final ScrollOptions options;
    public final MessageInfoProvider messages;
    public int scrolledX;
    public int scrolledY;

    public ScrollTracker(ScrollHost host, ScrollOptions options, MessageInfoProvider messages) {
        this.host = host;
        this.options = options;
        this.messages = messages;
    }
}
