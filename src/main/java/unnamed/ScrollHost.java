package unnamed;

/** The screen whose list a ScrollTracker follows. */
public interface ScrollHost {
}
