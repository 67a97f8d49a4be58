package unnamed;

/** The view tag ids that are stamped with the time and cleared; -1 for none. */
public final class ViewTagConfig {
    public final int timeTagId;
    public final int clearTagId;

    public ViewTagConfig(int timeTagId, int clearTagId) {
        this.timeTagId = timeTagId;
        this.clearTagId = clearTagId;
    }
}
