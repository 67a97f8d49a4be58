package unnamed;

/** A theme waiting for its target in a {@link ThemeHost}. */
public class PendingTheme {
}
