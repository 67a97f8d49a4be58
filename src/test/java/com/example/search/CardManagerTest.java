/*
 * Checks that the card manager screen reorders its cards by drag and returns the new order when it
 * finishes. The card keys arrive in the intent's list extra, CardDragCallback moves them within
 * the RecyclerView, and once the activity finishes the same extra in its result intent holds the
 * new order.
 */
package com.example.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.CardDragCallback;

@RunWith(RobolectricTestRunner.class)
public class CardManagerTest {
    @Test
    public void dragMovesACardAndTheNewOrderGoesBack() {
        Intent intent = new Intent().putStringArrayListExtra("list", new ArrayList<>(Arrays.asList("weather", "news", "apps")));
        ActivityController<CardManager> controller = Robolectric.buildActivity(CardManager.class, intent).setup();
        CardManager manager = controller.get();
        View content = manager.findViewById(android.R.id.content);
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) content).getChildAt(0);
        // Measured and laid out by hand at 480 by 800 px so that view holders exist for positions
        // 0 to 2.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        CardDragCallback callback = new CardDragCallback(manager);
        // Drags only, up and down.
        assertEquals(0x30000, callback.getMovementFlags(list, list.findViewHolderForAdapterPosition(0)));
        // Moving position 0 onto position 2 turns weather, news, apps into apps, news, weather:
        // the two cards trade places and news stays in the middle.
        callback.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(2));

        manager.finish();
        // The result is read only after finish.
        Intent result = shadowOf(manager).getResultIntent();
        assertEquals(Arrays.asList("apps", "news", "weather"), result.getStringArrayListExtra("list"));
    }
}
