package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** The theme & wallpaper screen's set-wallpaper dialog: where the wallpaper goes (home, lock, both). */
public final class ThemePresenter extends DialogFragment {
    public int titleRes;
    public PhotoFrameData listener;
    /** Off: only "both screens" is offered. */
    public boolean optionsEnabled = true;

    /** Makes the dialog again when its options changed while it shows. */
    public void refreshOptions() {
        if (getDialog() != null) {
            FragmentManager manager = getParentFragmentManager();
            String tag = getTag();
            dismissNow();
            show(manager, tag);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] items = optionsEnabled ? new String[]{"Home screen", "Lock screen", "Home and lock screens"} : new String[]{"Home and lock screens"};
        int[] which = optionsEnabled ? new int[]{1, 2, 3} : new int[]{3};
        return new AlertDialog.Builder(requireContext()).setTitle(titleRes)
                .setItems(items, (dialog, index) -> listener.onSet(which[index])).create();
    }
}
