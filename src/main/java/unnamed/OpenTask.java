package unnamed;

import com.belnofen.s20.slidingmenu.lib.SlidingMenu;

/** Runs once the sliding menu has been open for a moment: its open state is kept. */
public final class OpenTask implements Runnable {
    @Override
    public void run() {
        SlidingMenu.openState = 1;
    }
}
