/*
 * Opens the desktop settings, taps the horizontal margin preference and picks a row in the list
 * dialog it opens. The test checks that the dialog closes, that the row's index is stored as the
 * margin, and that the preference summary shows the row's label.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceScreen;
import android.widget.ListView;

import com.belnofen.s20.launcher.setting.data.SettingData;
import com.belnofen.s20.launcher.setting.pref.DesktopPrefActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The merged dialog listeners, through the screens that open their dialogs. */
@RunWith(RobolectricTestRunner.class)
public class DialogHandlersTest {
    @Test
    public void marginRowTappedInTheListDialogIsStoredAndClosesIt() {
        Context context = RuntimeEnvironment.getApplication();
        DesktopPrefActivity desktop = Robolectric.buildActivity(DesktopPrefActivity.class).setup().get();
        PreferenceScreen screen = desktop.getPreferenceScreen();
        // The preference is found by identity in the root adapter, since its position is not
        // fixed; onItemClick at that position acts like a tap on it.
        for (int i = 0; i < screen.getRootAdapter().getCount(); i++) {
            if (screen.getRootAdapter().getItem(i) == desktop.findPreference("pref_desktop_horizontal_margin")) {
                screen.onItemClick(null, null, i, 0);
            }
        }
        // The latest dialog is the one the margin preference just opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView rows = dialog.getListView();
        // Row 3 is picked, and the stored margin is expected to be that same index, 3.
        rows.performItemClick(null, 3, 3);
        // Lets the dismissal and the store posted to the main looper run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(3, SettingData.getDesktopHorizontalMargin(context));
        assertEquals("Large", desktop.findPreference("pref_desktop_horizontal_margin").getSummary());
    }
}
