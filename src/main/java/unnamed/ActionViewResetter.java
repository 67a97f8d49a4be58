package unnamed;

import android.view.View;

import java.util.function.Consumer;

/** Kind 0: takes each action view of the bar out of its selected state. */
public final class ActionViewResetter implements Consumer {
    public final int kind;

    public ActionViewResetter(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object view) {
        ((View) view).setSelected(false);
    }
}
