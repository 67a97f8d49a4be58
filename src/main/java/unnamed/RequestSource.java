package unnamed;

/** Where a fetch request comes from (FetchParams.config). */
public class RequestSource {
}
