package unnamed;

/** The host activity of the theme & wallpaper screen, which its sections navigate through. */
public interface SectionNavigator {
}
