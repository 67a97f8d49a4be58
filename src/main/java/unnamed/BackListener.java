package unnamed;

/** Told when a page goes back, with the page's name. */
public interface BackListener {
    void back(String page);
}
