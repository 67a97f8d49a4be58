package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;

import androidx.core.graphics.ColorUtils;

import com.welrovan.theme.store.ThemeSearchMainActivity;

import java.util.ArrayList;

/** Colour combinations and tone helpers of the colour options. */
public final class ThemeNavigator {
    /** Opens the store at its tab of the kind (theme, wallpaper). */
    public static void open(Activity activity, String kind) {
        activity.startActivity(new Intent(activity, com.welrovan.theme.store.KKStoreTabHostActivity.class).putExtra("EXTRA_TAB_STRING", kind.toUpperCase()));
    }

    /**
     * Adds to out every combination (in list order, each a new mutable list) of min to max colours
     * from colors, taken from index start on, each extending current.
     */
    public static void combinations(int min, int max, ArrayList out, ArrayList colors, int start, ArrayList current) {
        if (current.size() >= min) {
            out.add(new ArrayList<>(current));
        }
        if (current.size() == max) {
            return;
        }
        for (int i = start; i < colors.size(); i++) {
            current.add(colors.get(i));
            combinations(min, max, out, colors, i + 1, current);
            current.remove(current.size() - 1);
        }
    }

    public static int toColor(ColorStateList colors) {
        return colors.getDefaultColor();
    }

    /** The colour with its tone set to 85, as ColorStateList.withLStar(85) does on U. */
    public static ColorStateList withLightTone(ColorStateList colors) {
        float[] hct = new float[3];
        ColorUtils.colorToM3HCT(colors.getDefaultColor(), hct);
        return ColorStateList.valueOf(ColorUtils.M3HCTToColor(hct[0], hct[1], 85.0f));
    }

    /** Opens the store's search for the kind of item (theme, wallpaper). */
    public static void openSearch(Activity activity, String kind) {
        activity.startActivity(new Intent(activity, ThemeSearchMainActivity.class).putExtra("search_type", kind));
    }

    /**
     * Runs the job on the dispatcher of the context (TaskRunnable kind 18); the future takes its
     * result or its failure.
     */
    public static ThemeLoadFuture launchFuture(kotlin.coroutines.CoroutineContext context, java.util.concurrent.Callable<Boolean> job) {
        return new ThemeLoadFuture(androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(completer -> {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = (kotlinx.coroutines.CoroutineDispatcher)
                    context.get(kotlin.coroutines.ContinuationInterceptor.Key);
            dispatcher.dispatch(context, () -> {
                try {
                    completer.set(job.call());
                } catch (Throwable t) {
                    completer.setException(t);
                }
            });
            return "launchFuture";
        }));
    }
}
