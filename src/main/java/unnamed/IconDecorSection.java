/*
 * Gathers the decorations section's collaborators: the hosting FragmentActivity, the
 * IconOptionManager that stores icon options, and the IconDecorRepository backed by a
 * SettingsStore.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

/** The themed icon decorations section of the theme & wallpaper screen. */
public final class IconDecorSection {
    public final FragmentActivity activity;
    public final IconOptionManager manager;
    public final IconDecorRepository repository;

    public IconDecorSection(FragmentActivity activity, IconOptionManager manager, IconDecorRepository repository, BaseViewModel baseViewModel) {
        this.activity = activity;
        this.manager = manager;
        this.repository = repository;
    }
}
