package unnamed;

/** Drives a pager: who hears the selected page, and a jump to a page. */
public interface PagerController {
    void setOnChangeListener(PageSelector listener);

    void snapToPageImmediately(int page);
}
