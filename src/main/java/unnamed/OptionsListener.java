package unnamed;

import java.util.List;

/** Takes the options that a manager of the theme & wallpaper screen has loaded. */
public interface OptionsListener {
    void onOptionsLoaded(List list);
}
