/*
 * Sets up the icon studio with a config whose pack is "old", adds the icon settings fragment, and
 * shows the icon pack picker dialog with a callback that forwards to the settings. It then lays
 * out the picker's list by hand and clicks its first row. The test checks that the config's pack
 * becomes "", that the settings text ends with "Default", and that the dialog is gone.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import static org.junit.Assert.assertEquals;

import com.iconlib.edit.studio.MainActivity;
import com.iconlib.edit.studio.bean.IconConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class IconPackPickerTest {
    /**
     * Picking the default pack in the icon pack dialog (MultiActionCallback kind 7) hands it to the
     * icon settings (kind 10), which clears the studio's icon pack, and closes the dialog.
     */
    @Test
    public void pickingTheDefaultPackClearsTheIconPack() {
        MainActivity studio = Robolectric.buildActivity(MainActivity.class).setup().get();
        IconConfig config = new IconConfig("t", null, null, null, null, 48, null);
        config.iconPack = "old";
        studio.iconConfig.setValue(config);
        IconSettingsFragment settings = new IconSettingsFragment();
        // commitNow attaches the settings at once, so its parent fragment manager can be used to
        // show the picker.
        studio.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        IconPackFragment picker = new IconPackFragment();
        // The callback is set before show, so the click has somewhere to go.
        picker.listener = new MultiActionCallback(10, settings);
        picker.show(settings.getParentFragmentManager(), "IconPackSelectFragment");
        // Runs the pending show transaction and then the looper, so that the picker's view and
        // list exist.
        studio.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        RecyclerView list = picker.binding.recyclerView;
        // The raw value 1000 carries no mode bits, so both measure specs are UNSPECIFIED with size
        // 1000; the list has no children until it is laid out.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        // Child 0 is the default pack's row.
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();

        // The default pack is recorded as an empty string, not null.
        assertEquals("", studio.iconConfig.getValue().iconPack);
        assertTrue(settings.binding.currentPackText.getText().toString().endsWith("Default"));
        assertFalse(picker.isAdded());
    }
}
