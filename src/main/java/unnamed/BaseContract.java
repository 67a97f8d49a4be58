package unnamed;

/** The base contract that ThemeConfigProvider marks; it has no members of its own. */
public interface BaseContract {
}
