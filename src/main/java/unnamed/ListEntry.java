package unnamed;

/** An entry of a list with no content of its own (a placeholder row). */
public final class ListEntry {
}
