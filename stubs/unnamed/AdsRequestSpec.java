package unnamed;

/** Stand-in for a request specification of the mobile ads SDK (an ad service, not part of this program). */
public class AdsRequestSpec {
}
