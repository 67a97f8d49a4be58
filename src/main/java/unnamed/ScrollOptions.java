package unnamed;

/** How a ScrollTracker follows a list. */
public interface ScrollOptions {
}
