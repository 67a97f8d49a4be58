/*
 * Stores the tapped row's value in the default shared preferences under pref_double_tap, then
 * closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

import com.welrovan.theme.store.LiveWallpaperActivity;

/** A row of the live wallpapers' double-tap dialog: keeps that choice (pref_double_tap) and closes the dialog. */
public final class ChoiceClickListener implements AdapterView.OnItemClickListener {
    private final LiveWallpaperActivity activity;
    private final int[] values;
    private final AlertDialog dialog;

    public ChoiceClickListener(LiveWallpaperActivity activity, int[] values, AlertDialog dialog) {
        this.activity = activity;
        this.values = values;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes values, so the rows must follow the order of values. apply writes
        // asynchronously.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("pref_double_tap", values[position]).apply();
        dialog.dismiss();
    }
}
