package unnamed;

/**
 * An item that can tell whether it is linked (SelectableItem).
 */
public interface Linkable {
    boolean isLinked();
}
