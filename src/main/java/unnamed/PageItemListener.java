package unnamed;

/** Hears a tapped option of a page grid; kind 2: the icon pack section takes it as its chosen pack. */
public final class PageItemListener implements PagedListHelper.OptionListener {
    public final Object owner;
    public final PagedListHelper helper;
    public final int kind;

    public PageItemListener(Object owner, PagedListHelper helper, int kind) {
        this.owner = owner;
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onOptionSelected(Object option) {
        if (kind == 2) {
            ((IconPackSectionPresenter) owner).pickerState = (IconPackOption) option;
        }
    }
}
