package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.android.customization.model.color.ColorOption;
import com.android.customization.model.color.ColorSectionController;

import java.util.ArrayList;

/**
 * Hands fetched colour options to whom asked for them; kind 17: the colour section takes them and
 * shows them on the main thread (MultiTaskRunnable kind 17).
 */
public final class ControllerCallback {
    public final int kind;
    public final Object target;

    public ControllerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onOptionsLoaded(ArrayList<ColorOption> options) {
        if (kind == 17 && options != null) {
            ((ColorSectionController) target).colorOptions = options;
            new Handler(Looper.getMainLooper()).post(new MultiTaskRunnable(17, this));
        }
    }
}
