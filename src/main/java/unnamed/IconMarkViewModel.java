package unnamed;

import androidx.lifecycle.ViewModel;

/** A view model of the theme & wallpaper screen, shared by its sections through the activity. */
public final class IconMarkViewModel extends ViewModel {
}
