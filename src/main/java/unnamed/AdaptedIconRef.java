package unnamed;

/** Whether the adapted icons are drawn with the theme's shape. */
public final class AdaptedIconRef {
    public boolean someIcon;
}
