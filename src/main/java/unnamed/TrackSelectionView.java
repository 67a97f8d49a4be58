package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The rows of a track selection (ClickActionListener kind 10): "disabled", "default" and one row
 * per track, tagged with its ItemTag. overrides holds the chosen tracks (a CategoryFilter); a row
 * is checked when it is chosen.
 */
public class TrackSelectionView extends LinearLayout {
    public final HashMap overrides = new HashMap();
    public CheckedTextView disableView;
    public CheckedTextView defaultView;
    public final ArrayList<CheckedTextView> trackViews = new ArrayList<>();
    public final List trackGroups = new ArrayList();
    public boolean isDisabled;
    public boolean allowMultipleOverrides;

    public TrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Checks the rows that the state chooses. */
    public void updateViewStates() {
        disableView.setChecked(isDisabled);
        defaultView.setChecked(!isDisabled && overrides.isEmpty());
        CategoryFilter filter = (CategoryFilter) overrides.get(null);
        for (CheckedTextView row : trackViews) {
            row.setChecked(!isDisabled && filter != null && filter.trackIndices.contains(((ItemTag) row.getTag()).trackIndex));
        }
    }
}
