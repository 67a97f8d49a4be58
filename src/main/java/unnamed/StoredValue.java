package unnamed;

/**
 * The value that ReferenceHolder stores, with its shared default; no member of it is called.
 */
public class StoredValue {
}
