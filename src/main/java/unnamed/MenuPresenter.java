package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/** A menu shown as a list: a tap on an item runs it, or checks it (ViewActionListener kind 19). */
public final class MenuPresenter {
    public final MenuBuilder menu;
    public final androidx.appcompat.view.menu.MenuPresenter presenter;

    public MenuPresenter(MenuBuilder menu, androidx.appcompat.view.menu.MenuPresenter presenter) {
        this.menu = menu;
        this.presenter = presenter;
    }
}
