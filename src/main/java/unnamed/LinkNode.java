package unnamed;

/**
 * The start and end nodes of a SelectableItem; no member of it is called.
 */
public class LinkNode {
}
