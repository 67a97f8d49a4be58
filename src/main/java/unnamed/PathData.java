package unnamed;

/**
 * The path data handed to PathCallback.onPath; no member of it is called.
 */
public class PathData {
}
