/*
 * Adds preference rows to a live DesktopPrefActivity screen and taps each one as a user would.
 * Each test then works the dialog or switch the tap opens and checks the value kept in the row's
 * SharedPreferences. The add helper must run before tap, because tap finds the row by its place in
 * the screen's root adapter. Both helpers idle the main looper, so posted work such as showing a
 * dialog has run before the test looks.
 */
package com.solririo.preferencelib.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.belnofen.s20.launcher.setting.pref.DesktopPrefActivity;
import com.solririo.preferencelib.R;
import com.solririo.preferencelib.preferences.colorpicker.ColorPickerPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The preference rows on a settings screen of the program, each storing its value. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceRowsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own activity brought up
     * through setup().
     */
    private final DesktopPrefActivity activity = Robolectric.buildActivity(DesktopPrefActivity.class).setup().get();

    /**
     * The key is set before the row joins the screen, so the row stores its value under that key.
     * The SharedPreferences are read only after the row is attached.
     */
    private SharedPreferences add(Preference row, String key) {
        row.setKey(key);
        activity.getPreferenceScreen().addPreference(row);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.getListView();
        // A layout pass at an exact 1080 by 4000 size gives the list its row views before any tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return row.getSharedPreferences();
    }

    private void tap(Preference row) {
        PreferenceScreen screen = activity.getPreferenceScreen();
        // Rows are matched by identity. If the row is not in the adapter, no click happens and the
        // test's later checks fail.
        for (int i = 0; i < screen.getRootAdapter().getCount(); i++) {
            if (screen.getRootAdapter().getItem(i) == row) {
                screen.onItemClick(null, null, i, 0);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listRowShowsThePickedEntryAsSummaryAndStoresIt() {
        SummaryListMDPreference row = new SummaryListMDPreference(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.mdEntries, "@array/pref_desktop_margin_value")
                .addAttribute(R.attr.mdEntryValues, "@array/pref_desktop_margin_index")
                .addAttribute(android.R.attr.summary, "Margin: %s").build());
        SharedPreferences prefs = add(row, "pref_test_margin");
        tap(row);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 picks the third entry, the one the summary check expects to read Medium.
        dialog.getListView().performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Margin: Medium", row.getSummary().toString());
        // The stored value is the matching entryValues element as a string, not the entry that is
        // shown.
        assertEquals(String.valueOf(row.entryValues[2]), prefs.getString("pref_test_margin", null));
    }

    @Test
    public void switchRowStoresItsState() {
        // With no attributes given, one tap from the switch's starting state must leave it checked
        // and store true under its key.
        SwitchCompatMDPreference row = new SwitchCompatMDPreference(activity, null);
        SharedPreferences prefs = add(row, "pref_test_switch");
        tap(row);
        assertTrue(prefs.getBoolean("pref_test_switch", false));
        assertTrue(row.isChecked());
    }

    @Test
    public void colorRowStoresTheColourTypedInItsHexField() {
        ColorPickerPreference row = new ColorPickerPreference(activity, null);
        SharedPreferences prefs = add(row, "pref_test_color");
        tap(row);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText hex = dialog.findViewById(R.id.hex_text1);
        hex.setText("#336699");
        // Done is sent before the positive button is pressed, so the typed text reaches the picker
        // before it saves.
        hex.onEditorAction(EditorInfo.IME_ACTION_DONE);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The six-digit #336699 has no alpha and is stored with full alpha as 0xFF336699. Reading
        // the default 0 would mean nothing was stored.
        assertEquals(0xFF336699, prefs.getInt("pref_test_color", 0));
    }
}
