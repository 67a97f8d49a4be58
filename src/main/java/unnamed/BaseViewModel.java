package unnamed;

import androidx.lifecycle.ViewModel;

/** The theme & wallpaper screen's shared state that its sections report to. */
public final class BaseViewModel extends ViewModel implements PickerHost {
}
