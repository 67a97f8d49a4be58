package unnamed;

/** Stand-in for an ad load context of the mobile ads SDK (an ad service, not part of this program). */
public class AdLoadContext {
}
