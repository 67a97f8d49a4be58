package unnamed;

import androidx.lifecycle.ViewModel;

/** A view model of the theme & wallpaper screen, shared by its sections through the activity. */
public final class IconMarkViewModel extends ViewModel {
    /** The themed icons' decorations from the server. */
    public final androidx.lifecycle.MutableLiveData<java.util.ArrayList> themedIcons = new androidx.lifecycle.MutableLiveData<>();
}
