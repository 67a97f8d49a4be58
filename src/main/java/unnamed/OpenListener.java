package unnamed;

/** Told when the sliding menu opens and which of its pages shows. */
public interface OpenListener {
    void onOpened();

    void onPageSelected(int page);
}
