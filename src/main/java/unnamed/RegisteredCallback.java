package unnamed;

/**
 * A progress callback registered under a path (NamedCallbackRegistry): told the percentage done.
 */
public interface RegisteredCallback {
    void onChanged(int percent);
}
