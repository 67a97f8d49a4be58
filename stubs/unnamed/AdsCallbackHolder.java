package unnamed;

/** Stand-in for a callback holder of the mobile ads SDK (an ad service, not part of this program). */
public class AdsCallbackHolder {
}
