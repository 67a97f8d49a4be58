package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** View helpers of the adapters. */
public final class RandomUtil {
    private RandomUtil() {
    }

    /** Inflates layout into parent's context; root, when given, is the parent the view attaches to. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root == null ? parent : root, attach);
    }
}
