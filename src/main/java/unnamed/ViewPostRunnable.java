package unnamed;

import com.welrovan.theme.store.MineThemeView;

/** Follow-up work posted to a view; kind 2 reloads the "my themes" list. */
public final class ViewPostRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewPostRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((MineThemeView) target).loadThemes();
    }
}
