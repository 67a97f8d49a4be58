package unnamed;

/** The points cannot be triangulated. */
public final class TriangulationException extends Exception {
    public TriangulationException(String message) {
        super(message);
    }
}
