package unnamed;

/** A search bar that can be expanded and collapsed. */
public interface SearchBarController {
    void collapse();

    void setExpanded(boolean expanded);
}
