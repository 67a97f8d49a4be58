package unnamed;

/** An item that sets the checked state of its row. */
public interface Selectable {
    void applyState(CheckableState checkableState);
}
