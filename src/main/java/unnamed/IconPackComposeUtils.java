package unnamed;

/** Compose's stability flag of the icon pack compose helpers, read by ThemePreviewCoroutine. */
public final class IconPackComposeUtils {
    public static final int stable = 0;
}
