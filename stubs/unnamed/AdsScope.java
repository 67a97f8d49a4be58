package unnamed;

/** Stand-in for an ads scope of the mobile ads SDK (an ad service, not part of this program). */
public class AdsScope {
}
