package unnamed;

/** A promoted app of the data file: name, icon, package, tracking link, description, big picture. */
public final class AppEntry {
    public final String appName;
    public final String iconUrl;
    public final String pkg;
    public final String trackLink;
    public final String description;
    public final String bigResource;
    /** As a row of an app chooser: the app's component, user, label, icon and whether it is checked. */
    public android.content.ComponentName componentName;
    public android.os.UserHandle user;
    public String label;
    public android.graphics.Bitmap icon;
    public boolean selected;

    public AppEntry(String appName, String iconUrl, String pkg, String trackLink, String description, String bigResource) {
        this.appName = appName;
        this.iconUrl = iconUrl;
        this.pkg = pkg;
        this.trackLink = trackLink;
        this.description = description;
        this.bigResource = bigResource;
    }
}
