package unnamed;

/**
 * The kind that ValueAnnotation names; no constant of it is named in the code.
 */
public enum ValueKind {
}
