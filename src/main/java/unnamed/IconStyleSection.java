package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/** The icon style section of the theme & wallpaper screen (its simple layout, off in this launcher). */
public final class IconStyleSection {
    public IconStyleSection(FragmentActivity activity, SharedDataViewModel sharedData, BaseViewModel baseViewModel) {
    }
}
