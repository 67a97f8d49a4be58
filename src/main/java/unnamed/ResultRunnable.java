package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnofen.s20.launcher.widget.ComposeWidgetBottomDialogFragment.StyleListCallback;
import com.belnofen.s20.launcher.widget.ComposeWidgetReqUtil;

import java.util.ArrayList;

/**
 * The style picker's list as the server gave it: the built-in styles, then the server's. The list
 * is refilled in place, since the adapter holds the same list.
 */
public class ResultRunnable implements Runnable {
    final ArrayList list;
    final ArrayList result;
    final RecyclerView recyclerView;
    final View progress;

    public ResultRunnable(ArrayList list, StyleListCallback callback,
            ArrayList result, RecyclerView recyclerView, View progress) {
        this.list = list;
        this.result = result;
        this.recyclerView = recyclerView;
        this.progress = progress;
    }

    @Override
    public final void run() {
        list.clear();
        list.addAll(ComposeWidgetReqUtil.getXmodelComposeInternalBeans());
        list.addAll(result);
        if (recyclerView.isAttachedToWindow()) {
            progress.setVisibility(View.GONE);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
