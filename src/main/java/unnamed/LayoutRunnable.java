package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.belnofen.s20.launcher.widget.ComposeWidgetItemDecoration;

import java.util.ArrayList;

/**
 * Runs once a list is laid out; kind 0: the compose widget's style picker spaces its two columns
 * (ComposeWidgetItemDecoration measures the list's width).
 */
public final class LayoutRunnable implements Runnable {
    final RecyclerView recyclerView;
    final ArrayList list;
    final int kind;

    public LayoutRunnable(RecyclerView recyclerView, ArrayList list, int kind) {
        this.recyclerView = recyclerView;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void run() {
        recyclerView.addItemDecoration(new ComposeWidgetItemDecoration(list));
    }
}
