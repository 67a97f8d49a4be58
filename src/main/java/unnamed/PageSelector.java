package unnamed;

/** Hears which page of a pager is selected (PageChangeListener kind 1, from DispatchHolder's pager). */
public interface PageSelector {
    void select(int position);
}
