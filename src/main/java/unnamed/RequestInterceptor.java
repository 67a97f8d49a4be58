package unnamed;

/** Sees each request before it is sent and returns the one to send. */
public interface RequestInterceptor {
    InterceptRequest intercept(InterceptRequest request);
}
