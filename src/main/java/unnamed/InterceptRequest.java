package unnamed;

/** A request that a RequestInterceptor sees. */
public class InterceptRequest {
}
