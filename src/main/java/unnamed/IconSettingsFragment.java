package unnamed;

import androidx.fragment.app.Fragment;

/** The icon settings; its row opens the icon pack choice (ClickDispatcher kind 12). */
public class IconSettingsFragment extends Fragment {
    /** Its views: the text that names the current icon pack. */
    public static class Binding {
        public android.widget.TextView currentPackText;
    }

    public Binding binding;

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        binding = new Binding();
        binding.currentPackText = new android.widget.TextView(inflater.getContext());
        return binding.currentPackText;
    }
}
