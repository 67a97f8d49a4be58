package unnamed;

/**
 * Element type that ScopeMarker tags; it has no members.
 */
public interface BaseElement {
}
