package unnamed;

/** Hears the actions of a list's items. */
public interface ItemPresenter {
}
