/*
 * A selectable item whose applyState always clears the checked flag, after requiring a non-null
 * listener.
 */
package unnamed;

public final class ToggleItem extends BaseItem2 implements Selectable {
    public ItemPresenter listener;

    @Override
    public final void applyState(CheckableState checkableState) {
        this.listener.getClass();
        checkableState.setChecked(false);
    }
}
