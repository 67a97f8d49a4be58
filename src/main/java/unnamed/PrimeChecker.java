package unnamed;

/** Whether the app was installed from the Play Store (the installer check of the start-up task). */
public final class PrimeChecker {
    public static volatile boolean installedFromStore;
    public static volatile boolean checked;
}
