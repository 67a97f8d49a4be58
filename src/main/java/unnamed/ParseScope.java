package unnamed;

/**
 * The context and schema that a ValueParser parses in; no member of it is called.
 */
public interface ParseScope {
}
