package ads_mobile_sdk;

/** Stand-in for an adapter of the mobile ads SDK (an ad service, not part of this program). */
public class a2 {
}
