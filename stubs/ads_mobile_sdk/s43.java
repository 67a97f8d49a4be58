package ads_mobile_sdk;

/**
 * Stand-in for a request handler of the mobile ads SDK (an ad service, not part of this program),
 * with the member that the app's merged task calls: the SDK is not here, so it answers nothing.
 */
public class s43 {
    public Object b(x7 request) {
        return null;
    }
}
