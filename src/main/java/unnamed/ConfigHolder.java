/*
 * Holds an integer kind tag together with an untyped payload in target. The one-argument
 * constructor fills target with a fixed nine-entry list of CropRequest pairs for every kind except
 * 18, which leaves target null. The two-argument constructor stores whatever payload it is given.
 * The static create factory always uses kind 23 and boxes the given int as the payload.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;

import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.ThemeTabActivity;
import com.welrovan.theme.store.view.LiveWallpaperFeedView;
import com.tortadex.PictureEffectSettingActivity;
import com.tortadex.picmotion.PicMotionActivity;
import com.tortadex.search.SearchActivity;
import com.tortadex.wallpaper.WallpaperItem;
import com.parallax.compat.ParallaxWallpaperActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;

public final class ConfigHolder {

    public final int kind;
    public Object target;

    public ConfigHolder(int kind) {
        this.kind = kind;
        // Only kind 18 skips the default list; every other value, including ones no caller passes,
        // gets the list.
        switch (kind) {
            case 18:
                break;
            default:
                // First arguments rise from 0 to 360 across the nine entries, while the second
                // arguments range between 10 and 18.
                this.target = CollectionsKt.listOf(new CropRequest(0, 18), new CropRequest(41, 15), new CropRequest(61, 10), new CropRequest(101, 12), new CropRequest(131, 15), new CropRequest(181, 18), new CropRequest(251, 15), new CropRequest(301, 12), new CropRequest(360, 12));
                break;
        }
    }

    public ConfigHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private void updateLists(ArrayList arrayList, ArrayList arrayList2) {
    }

    private void reset() {
    }

    /**
     * Produces kind 23 with a boxed Integer, so readers of target must cast it back to Integer for
     * this kind.
     */
    public static ConfigHolder create(int value) {
        return new ConfigHolder(23, Integer.valueOf(value));
    }

    public Object cl2Builder() {
        return null;
    }
}
