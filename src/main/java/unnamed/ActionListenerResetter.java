package unnamed;

import com.android.wallpaper.widget.BottomActionBar;

import java.util.function.Consumer;

/** Kind 0: removes the click listener of each action of the bar. */
public final class ActionListenerResetter implements Consumer {
    public final int kind;
    public final BottomActionBar actionBar;

    public ActionListenerResetter(int kind, BottomActionBar actionBar) {
        this.kind = kind;
        this.actionBar = actionBar;
    }

    @Override
    public void accept(Object action) {
        actionBar.actionMap.get(action).setOnClickListener(null);
    }
}
