package ads_mobile_sdk;

/** Stand-in for an ad loader of the mobile ads SDK (an ad service, not part of this program). */
public class c70 {
}
