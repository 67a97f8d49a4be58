package unnamed;

/** A request with the session it runs in; the session holds its token. */
public abstract class RequestBase {
    public static class Session {
        public String token;
    }

    public abstract Session getSession();
}
