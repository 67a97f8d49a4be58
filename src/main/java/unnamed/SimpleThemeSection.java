package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/** The simple theme section of the theme & wallpaper screen (its simple layout, off in this launcher). */
public final class SimpleThemeSection {
    public SimpleThemeSection(FragmentActivity activity, LifecycleOwner lifecycleOwner, BaseViewModel baseViewModel) {
    }
}
