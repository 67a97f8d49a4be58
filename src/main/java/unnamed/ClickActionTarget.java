package unnamed;

/** A view's action that its tap runs (ClickDispatcher kind 6). */
public interface ClickActionTarget {
    void performAction();
}
