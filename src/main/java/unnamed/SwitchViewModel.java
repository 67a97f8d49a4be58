package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The state of a theme section's switch (on or off), which its view follows. */
public final class SwitchViewModel extends ViewModel {
    private final MutableLiveData<Boolean> state = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getState() {
        return state;
    }
}
