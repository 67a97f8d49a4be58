package unnamed;

/** The theme that the theme app's provider reports: its id, and whether it marked it applied. */
public final class AppliedThemeInfo {
    public long id;
    public boolean applied;
}
