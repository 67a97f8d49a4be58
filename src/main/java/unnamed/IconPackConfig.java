package unnamed;

/** An icon pack as the icon pack manager stores it (Gson JSON in "selected_icon_pack"): its package, name and icon shape. */
public final class IconPackConfig {
    public String packageName;
    public String name;
    public String icon_shape;

    public IconPackConfig(String packageName, String name, String icon_shape) {
        this.packageName = packageName;
        this.name = name;
        this.icon_shape = icon_shape;
    }

    public String getIcon_shape() {
        return icon_shape;
    }
}
