package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * A navigation drawer's menu presenter (ClickDispatcher2 kind 17): a tapped item runs its action
 * in menu, and menuAdapter checks it.
 */
public abstract class NavigationMenuPresenter implements MenuPresenter {
    public MenuBuilder menu;
    public MenuPresenterFlag menuAdapter;
}
