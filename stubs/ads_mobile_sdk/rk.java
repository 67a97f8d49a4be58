package ads_mobile_sdk;

/** Stand-in for an internal object (the base class of unnamed.AdapterStub) of the mobile ads SDK (an ad service, not part of this program). */
public class rk {
}
