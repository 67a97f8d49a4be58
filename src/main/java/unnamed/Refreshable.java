package unnamed;

/** A view whose content can be loaded again (MultiTaskRunnable kind 13 asks with force). */
public interface Refreshable {
    void refresh(boolean force);
}
