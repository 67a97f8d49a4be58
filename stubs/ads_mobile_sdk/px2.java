package ads_mobile_sdk;

/** Stand-in for a reporter of the mobile ads SDK (an ad service, not part of this program). */
public class px2 {
}
