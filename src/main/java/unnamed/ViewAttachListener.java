/*
 * Declares two callbacks: one receiving a view with a parent group, one receiving an int.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ViewAttachListener {
    void attachView(View view, ViewGroup viewGroup);

    void setVisibility(int i);
}
