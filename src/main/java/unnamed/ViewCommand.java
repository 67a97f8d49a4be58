package unnamed;

import android.view.View;

/** An action done on a view; true when it was done (DispatchHolder's swipe-dismiss action). */
public interface ViewCommand {
    boolean perform(View view);
}
