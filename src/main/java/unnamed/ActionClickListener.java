package unnamed;

import android.app.Activity;
import android.view.View;

/** Click listeners of the bottom action bar; kind 1: the bar's title goes back in the activity. */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((Activity) target).onBackPressed();
    }
}
