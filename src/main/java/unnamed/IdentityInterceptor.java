/*
 * Interceptor that returns the same request object it receives, unchanged.
 */
package unnamed;

public final class IdentityInterceptor implements RequestInterceptor {
    @Override
    public final InterceptRequest intercept(InterceptRequest request) {
        return request;
    }
}
