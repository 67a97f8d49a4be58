package unnamed;

/** Told when a theme request changes. */
public interface ThemeRequestListener {
    void onRequestChanged(ThemeRequestKey key, boolean needsReschedule);
}
