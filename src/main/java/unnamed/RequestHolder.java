package unnamed;

/** A request of a theme section, with the section it is for (DeferredActionRunnable kind 2). */
public final class RequestHolder {
    public final SettingsController host;

    public RequestHolder(SettingsController host) {
        this.host = host;
    }
}
