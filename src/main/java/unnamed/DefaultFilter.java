package unnamed;

/** The video clip editor's filter that leaves the picture as it is. */
public final class DefaultFilter {
}
