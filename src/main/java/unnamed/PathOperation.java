package unnamed;

/** Marks the nodes that hold a path operation (ClipPathElement). */
public interface PathOperation {
}
