package ads_mobile_sdk;

/**
 * Stand-in for a loaded ad of the mobile ads SDK (an ad service, not part of this program), with
 * the member that the app's ad loaders call: the callback of the ad's events. The stand-in loads
 * no ad, so none is ever handed to the app.
 */
public class ft2 {
    public Object adEventCallback;

    public void setAdEventCallback(Object callback) {
        this.adEventCallback = callback;
    }
}
