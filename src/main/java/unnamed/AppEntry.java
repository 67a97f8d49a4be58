package unnamed;

/** A promoted app of the data file: name, icon, package, tracking link, description, big picture. */
public final class AppEntry {
    public final String appName;
    public final String iconUrl;
    public final String pkg;
    public final String trackLink;
    public final String description;
    public final String bigResource;

    public AppEntry(String appName, String iconUrl, String pkg, String trackLink, String description, String bigResource) {
        this.appName = appName;
        this.iconUrl = iconUrl;
        this.pkg = pkg;
        this.trackLink = trackLink;
        this.description = description;
        this.bigResource = bigResource;
    }
}
