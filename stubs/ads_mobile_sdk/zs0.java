package ads_mobile_sdk;

/** Stand-in for a message of the mobile ads SDK (an ad service, not part of this program). */
public abstract class zs0 {
}
