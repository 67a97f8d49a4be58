package unnamed;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/** A list page: a fragment whose binding holds its list. */
public class FragmentWrapper extends Fragment {
    /** The page's views. */
    public static class Binding {
        public final RecyclerView recyclerView;

        public Binding(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }
    }

    public Binding binding;

    public Binding getBinding() {
        return binding;
    }
}
