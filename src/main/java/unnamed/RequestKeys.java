package unnamed;

/** The key of a stored theme request: its id and generation. */
public final class RequestKeys {
    public static ThemeRequestKey keyOf(ThemeRequestResult request) {
        return new ThemeRequestKey(request.id, request.generation);
    }
}
