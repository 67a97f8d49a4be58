package unnamed;

/** Base of the items of a sectioned list (Header is one). */
public abstract class ListItem {
}
