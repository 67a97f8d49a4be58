package unnamed;

import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.fragment.app.Fragment;

/** A screen fragment with its own toolbar and title view; its menu items come to onMenuItemClick. */
public abstract class ToolbarFragment extends Fragment implements Toolbar.OnMenuItemClickListener {
    public Toolbar toolbar;
    public TextView titleView;

    /** Hands the settings arguments of the starting intent on to the screen's parts. */
    public void loadWallpaperSettingsArgs() {
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
