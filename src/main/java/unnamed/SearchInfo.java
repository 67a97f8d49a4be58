package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/** An entry of the search page: an app or a recommendation, started by its intent. */
public final class SearchInfo {
    public CharSequence title;
    public Drawable icon;
    public Intent intent;
}
