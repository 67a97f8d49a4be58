package unnamed;

/** The icon pack section's "Default" choice: the apps' own icons, no pack. */
public final class EmptyIconPackOption extends IconPackOption {
    public EmptyIconPackOption(String section) {
        super(section, null);
    }
}
