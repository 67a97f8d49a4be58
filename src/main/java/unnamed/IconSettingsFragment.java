package unnamed;

import androidx.fragment.app.Fragment;

/** The icon settings; its row opens the icon pack choice (ClickDispatcher kind 12). */
public class IconSettingsFragment extends Fragment {
}
