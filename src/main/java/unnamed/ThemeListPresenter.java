package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The theme store list's presenter: its "more" button marks the list to load again, moves to the
 * second page and refreshes (ClickActionListener2 kind 24).
 */
public class ThemeListPresenter {
    /** Moves the store between its pages. */
    public interface Navigator {
        void navigate(int page);
    }

    public boolean dirty;
    public final Navigator navigator;
    /** Called with the refresh's flags: whether to show progress, clear the list and scroll to the top. */
    public final Function1<Object, Object> onRefresh;

    public ThemeListPresenter(Navigator navigator, Function1<Object, Object> onRefresh) {
        this.navigator = navigator;
        this.onRefresh = onRefresh;
    }

    public void refresh(boolean showProgress, boolean clear, boolean toTop) {
        onRefresh.invoke(new boolean[]{showProgress, clear, toTop});
    }
}
