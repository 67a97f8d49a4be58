package unnamed;

import android.view.View;

import com.android.wallpaper.widget.BottomActionBar;

import java.util.Set;
import java.util.function.Consumer;

/** Shows the view of each action of the bar that is in the shown set, and hides the others. */
public final class ActionVisibilityUpdater implements Consumer {
    public final BottomActionBar actionBar;
    public final Set shownActions;

    public ActionVisibilityUpdater(BottomActionBar actionBar, Set shownActions) {
        this.actionBar = actionBar;
        this.shownActions = shownActions;
    }

    @Override
    public void accept(Object action) {
        actionBar.actionMap.get(action).setVisibility(shownActions.contains(action) ? View.VISIBLE : View.GONE);
    }
}
