package unnamed;

/** Base of the background tasks (ComponentBase, BaseThemeTask). */
public abstract class AbstractTask {
    /** The folder of the downloaded themes, one folder per theme name. */
    public static final String themeRootPath = com.belnofen.s20.launcher.util.FileUtil.getThemePath();
    /** The launcher's own package, which theme reset configs name. */
    public static final String launcherPackageName = "com.belnofen.s20.launcher";
}
