package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

/** A navigation menu's list: the checked item; updateSuspended holds its updates while an item's action runs. */
public abstract class MenuPresenterFlag {
    public boolean updateSuspended;

    public abstract void setCheckedItem(MenuItemImpl item);
}
