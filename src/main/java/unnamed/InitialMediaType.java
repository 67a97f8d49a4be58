package unnamed;

/** The photo picker's media type before one is chosen: pictures and videos. */
public final class InitialMediaType {
    public static final InitialMediaType INSTANCE = new InitialMediaType();
}
