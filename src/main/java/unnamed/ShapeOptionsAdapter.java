package unnamed;

/** The list of the icon shape section's options. */
public final class ShapeOptionsAdapter {
    public final ShapeSection section;

    public ShapeOptionsAdapter(ShapeSection section) {
        this.section = section;
    }
}
