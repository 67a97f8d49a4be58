package unnamed;

/**
 * Observer of a view, which ViewCallback extends; it has no members.
 */
public interface ViewObserver {
}
