package unnamed;

/**
 * The listener that NamedCallbackRegistry keeps; no member of it is called.
 */
public interface RegistryListener {
}
