package unnamed;

/** Told by a section of the theme & wallpaper screen when its choice changes (the recommended wallpaper section). */
public interface SectionListener {
}
