/*
 * Holds what applying colour options needs: the context, the option provider and a content
 * resolver. The static executor belongs to the class, so the work that all instances submit runs
 * one task at a time, in the order it was submitted.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import com.android.customization.model.color.ColorOptionProvider;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Applies the theme & wallpaper screen's colour options (TaskRunnable kind 1 does the work on the executor). */
public final class ColorOptionApplier {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static ColorOptionApplier sInstance;

    public final Context context;
    public final ColorOptionProvider provider;
    public final ContentResolver contentResolver;
    public final HashMap cache = new HashMap();
    /**
     * Starts true for every new applier.
     */
    public boolean preview = true;

    public ColorOptionApplier(Context context, ColorOptionProvider provider, ContentResolver contentResolver) {
        this.context = context;
        this.provider = provider;
        this.contentResolver = contentResolver;
    }
}
