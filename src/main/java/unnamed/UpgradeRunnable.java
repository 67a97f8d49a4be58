package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnofen.s20.launcher.widget.ComposeWidgetBottomDialogFragment.StyleListCallback;

import java.util.ArrayList;

/** The style picker's list as a newer answer of the server gave it (see ResultRunnable). */
public final class UpgradeRunnable extends ResultRunnable {
    public UpgradeRunnable(ArrayList list, StyleListCallback callback,
            ArrayList result, RecyclerView recyclerView, View progress) {
        super(list, callback, result, recyclerView, progress);
    }
}
