package unnamed;

/** A data source of a theme section, with the section it feeds (DeferredActionRunnable kind 4). */
public final class SourceHolder {
    public final SettingsController host;

    public SourceHolder(SettingsController host) {
        this.host = host;
    }
}
