/*
 * When a row of the sort dialog is tapped, sets ThemeLatestView's static sort mode to that row's
 * sort type, saves it in preferences, then dismisses the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.welrovan.theme.store.ThemeLatestView;
import com.welrovan.theme.store.ThemeTabActivity;

/** A row of the theme store's sort dialog: keeps that order (store_pref_file/theme_latest_sort) and closes the dialog. */
public final class SortClickListener implements AdapterView.OnItemClickListener {
    private final ThemeTabActivity activity;
    private final int[] sortTypes;
    private final AlertDialog dialog;

    public SortClickListener(ThemeTabActivity activity, int[] sortTypes, AlertDialog dialog) {
        this.activity = activity;
        this.sortTypes = sortTypes;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes sortTypes, so the array must match the dialog's rows; the static field
        // changes at once, while apply() writes the preference in the background.
        ThemeLatestView.sortMode = sortTypes[position];
        activity.getSharedPreferences("store_pref_file", 0).edit().putInt("theme_latest_sort", sortTypes[position]).apply();
        dialog.dismiss();
    }
}
