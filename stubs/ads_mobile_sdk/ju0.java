package ads_mobile_sdk;

/** Stand-in for a listener message of the mobile ads SDK (an ad service, not part of this program). */
public class ju0 {
}
