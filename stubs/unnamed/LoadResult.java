package unnamed;

/** Stand-in for the mobile ads SDK's (an ad service, not part of this program) result of a load. */
public class LoadResult {
}
