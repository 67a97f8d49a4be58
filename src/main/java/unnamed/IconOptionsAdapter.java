package unnamed;

/** The list of the icon style section's options. */
public final class IconOptionsAdapter {
    public final FragmentHost section;

    public IconOptionsAdapter(FragmentHost section) {
        this.section = section;
    }
}
