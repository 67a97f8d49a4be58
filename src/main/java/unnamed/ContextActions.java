package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

/** What the colour picker does once a colour is taken: the keyboard of its hex field closes. */
public final class ContextActions {
    public static void apply(Context context) {
        View focus = context instanceof FragmentActivity ? ((FragmentActivity) context).getCurrentFocus() : null;
        if (focus != null) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
