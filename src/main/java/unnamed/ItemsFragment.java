package unnamed;

import androidx.fragment.app.Fragment;

/** The Icon Studio's item list page; its removal callback is DispatchFunction's default kind. */
public class ItemsFragment extends Fragment {
}
