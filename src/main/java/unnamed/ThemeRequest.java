package unnamed;

/** The request that applies a {@link PendingTheme} on a {@link ThemeTarget}. */
public final class ThemeRequest {
    public final PendingTheme theme;

    public ThemeRequest(PendingTheme theme) {
        this.theme = theme;
    }
}
