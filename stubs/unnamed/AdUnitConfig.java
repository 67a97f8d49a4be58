package unnamed;

/** Stand-in for an ad unit configuration of the mobile ads SDK (an ad service, not part of this program). */
public class AdUnitConfig {
}
