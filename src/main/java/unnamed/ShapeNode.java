package unnamed;

/** A node of a drawing's tree; each kind names its type. */
public abstract class ShapeNode {
    public abstract String getType();
}
