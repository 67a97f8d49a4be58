package unnamed;

/** The firework settings panel of MainActivity; FireworkWallpaper only asks whether it is there. */
public final class FireworkSettings {
}
