package unnamed;

/** A label of the label panel: its title and icon. */
public final class LabelEntry {
    public String title;
    public int iconRes;
}
