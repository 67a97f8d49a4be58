package unnamed;

import androidx.fragment.app.Fragment;

/** A page listing icons (MultiActionCallback kind 8 hands it the loaded list). */
public class IconListFragment extends Fragment {
    public final ItemsAdapter adapter = new ItemsAdapter();
}
