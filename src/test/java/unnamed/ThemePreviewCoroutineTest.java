/*
 * Tests how ThemePreviewActivity draws preview icons with ThemePreviewCoroutine kind 1, and how
 * ThemePreviewView fills its three pictures through DispatchRunnable2 kind 15. previewIcons is
 * static, so @After clears it to keep one test's icons out of the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.welrovan.theme.store.ThemePreviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The theme preview draws its app icons with the preview's icon pack (ThemePreviewCoroutine kind 1),
 * and its three preview pictures from their layers (DispatchRunnable2 kind 15).
 */
@RunWith(RobolectricTestRunner.class)
public class ThemePreviewCoroutineTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh activity that has
     * only run its create step.
     */
    final ThemePreviewActivity activity = Robolectric.buildActivity(ThemePreviewActivity.class).create().get();

    @After
    public void clearIcons() {
        // The static list outlives the test instance, so it must be emptied after each test.
        ThemePreviewActivity.previewIcons.clear();
    }

    @Test
    public void drawsEachPreviewIconThatHasABitmap() {
        // dm must be set before invoke. The next test shows that without it invoke throws
        // IllegalStateException.
        activity.dm = activity.getResources().getDisplayMetrics();
        PreviewIcon icon = new PreviewIcon("com.example/.Main", null, Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        // An icon with a null bitmap is expected to be skipped and keep a null themedIcon.
        PreviewIcon empty = new PreviewIcon("com.example/.Other", null, null);
        ThemePreviewActivity.previewIcons.add(icon);
        ThemePreviewActivity.previewIcons.add(empty);
        // invoke runs the block directly, with null scope and null continuation.
        new ThemePreviewCoroutine(activity, null, 1).invoke(null, null);
        assertNotNull(icon.themedIcon);
        assertEquals(null, empty.themedIcon);
    }

    @Test
    public void refusesToDrawBeforeTheDisplayMetricsAreSet() {
        assertThrows(IllegalStateException.class, () -> new ThemePreviewCoroutine(activity, null, 1).invoke(null, null));
    }

    @Test
    public void eachCompositeGoesToItsOwnPreviewPicture() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ThemePreviewView preview = new ThemePreviewView(host);
        host.setContentView(preview);
        // Runs kind 15 on the test thread. Idling the main looper afterwards delivers any image
        // updates it posted there.
        new DispatchRunnable2(15, preview).run();
        ShadowLooper.idleMainLooper();
        Bitmap[] shown = new Bitmap[3];
        for (int i = 0; i < 3; i++) {
            // Expects the first three children to be ImageViews with bitmap drawables. Bitmap does
            // not override equals, so the checks below compare instances.
            shown[i] = ((BitmapDrawable) ((ImageView) preview.getChildAt(i)).getDrawable()).getBitmap();
        }
        assertNotEquals(shown[0], shown[1]);
        assertNotEquals(shown[1], shown[2]);
        assertNotEquals(shown[0], shown[2]);
    }
}
