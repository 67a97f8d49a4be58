package unnamed;

/** A child page's listener of tapped options; the page keeps its selection itself. */
public final class ItemDecorationStub implements PagedListHelper.OptionListener {
    @Override
    public void onOptionSelected(Object option) {
    }
}
