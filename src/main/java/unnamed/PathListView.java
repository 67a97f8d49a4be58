package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Icon Studio's list of icon paths (MultiTypeAdapter kind 0); the studio's screens are not in this program. */
public class PathListView extends RecyclerView {
    public final ArrayList items = new ArrayList();

    public PathListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
