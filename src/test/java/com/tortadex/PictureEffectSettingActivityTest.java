/*
 * Drives PictureEffectSettingActivity for the pendulums wallpaper as a user would. The screen is
 * opened through its start helper, a type is chosen, and the image picker's result is fed back.
 * Confirm then saves the pictures, stores them for the wallpaper, broadcasts the changed item and
 * finishes. A second test checks that DispatchHolder refuses text that is not a number.
 */
package com.tortadex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.imageselector.CropBitmapItem;
import com.tortadex.newtoncradle.NewtonCradleItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.DispatchHolder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureEffectSettingActivityTest {

    /**
     * Writes a 40 by 30 PNG filled with one color to the cache folder, so each picked picture can
     * be told apart by a single pixel.
     */
    static File picture(Activity activity, String name, int color) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void picturesPickedForThePendulumsAreSavedAndHandedOn() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // start only asks the home activity to launch the screen. The intent it sent, extras
        // included, is taken from the shadow and used to build the activity under test.
        PictureEffectSettingActivity.start(home, "pendulums", null);
        PictureEffectSettingActivity activity = Robolectric.buildActivity(PictureEffectSettingActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        // The second type, two balls, asks the image picker for two pictures.
        RecyclerView types = activity.findViewById(R.id.type_list);
        types.getChildAt(1).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The picker is opened with request code 0, and the result below must carry that code
        // back.
        assertEquals(0, picker.requestCode);
        assertEquals(2, picker.intent.getIntExtra("max_select_count", 0));

        ArrayList<CropBitmapItem> picked = new ArrayList<>();
        picked.add(new CropBitmapItem(picture(activity, "red.png", Color.RED).getPath(), null));
        picked.add(new CropBitmapItem(picture(activity, "blue.png", Color.BLUE).getPath(), null));
        // receiveResult routes the result to the activity by matching the picker intent, with the
        // picked pictures under select_result_with_crop.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("select_result_with_crop", picked));
        activity.findViewById(R.id.confirm).performClick();

        String dir = EffectStorage.getEffectDir(activity, "pendulums");
        // Pictures are saved under their index in pick order, so red becomes 0.png and blue
        // becomes 1.png.
        String[] saved = {dir + File.separator + "0.png", dir + File.separator + "1.png"};
        assertTrue(new File(dir, "origin1.png").exists());
        // A blue pixel in 1.png shows that the pick order was kept.
        assertEquals(Color.BLUE, android.graphics.BitmapFactory.decodeFile(saved[1]).getPixel(5, 5));
        // The wallpaper's cradle takes the saved pictures, and so does the item handed on.
        NewtonCradleItem stored = (NewtonCradleItem) EffectStorage.loadEffects(activity, 7, "pendulums").get(0);
        assertArrayEquals(saved, stored.resolveImagePaths(activity));
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        // Only the last broadcast is checked, the one sent on confirm.
        Intent change = sent.get(sent.size() - 1);
        assertEquals("action_change_live_effect_item", change.getAction());
        NewtonCradleItem item = change.getParcelableExtra("extra_rgb_light_item");
        assertArrayEquals(saved, item.resolveImagePaths(activity));
        // The screen finishes once the item is saved and sent.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void typedValueThatIsNoNumberIsRejected() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PictureEffectSettingActivity.start(home, "pendulums", null);
        PictureEffectSettingActivity activity = Robolectric.buildActivity(PictureEffectSettingActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The holder built with 0 is given text that is not a number. It must refuse it and leave
        // the activity's pendingValue at 0, the value it had before.
        assertFalse(new DispatchHolder(0, activity).onTextSubmitted("abc"));
        assertEquals(0, activity.pendingValue);
    }
}
