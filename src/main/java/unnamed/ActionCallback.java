package unnamed;

/** The parent of a BaseItem. */
public interface ActionCallback {
}
