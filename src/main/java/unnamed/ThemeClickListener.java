/*
 * Handles a tap on one style in the compose widget's style picker. A style with an empty preview
 * URL is applied at once by running DownloadSuccessRunnable on the tapping thread. Otherwise the
 * progress view is shown and the file is downloaded into the style's file for this type, and
 * ComposeWidgetDownloadCallback is handed over for the result. Both paths get the same widget id,
 * progress view, bean, adapter, fragment and style name.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnofen.s20.launcher.widget.ClockFreeStyleBean;
import com.belnofen.s20.launcher.widget.ComposeWidgetAdapter;
import com.belnofen.s20.launcher.widget.ComposeWidgetBottomDialogFragment;
import com.belnofen.s20.launcher.widget.ComposeWidgetDownloadCallback;
import com.belnofen.s20.launcher.widget.ComposeWidgetView;
import com.lib.request.Request;

/**
 * A tap on a style of the compose widget's style picker: a built-in style is applied at once; a
 * server style is downloaded first (ComposeWidgetDownloadCallback applies it).
 */
public final class ThemeClickListener implements View.OnClickListener {
    final ClockFreeStyleBean bean;
    final ComposeWidgetBottomDialogFragment fragment;
    final int widgetId;
    final ComposeWidgetAdapter adapter;
    final RecyclerView recyclerView;
    final View progress;

    public ThemeClickListener(ClockFreeStyleBean bean, ComposeWidgetBottomDialogFragment fragment, int widgetId,
            ComposeWidgetAdapter adapter, RecyclerView recyclerView, View progress) {
        this.bean = bean;
        this.fragment = fragment;
        this.widgetId = widgetId;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.progress = progress;
    }

    @Override
    public void onClick(View view) {
        // The style's name is also the type that picks its stored file and is passed on to both
        // handlers.
        String type = bean.getName();
        // An empty preview URL marks a built-in style, so nothing is downloaded and the method
        // returns right after applying it.
        if (bean.getPreivewUrl().length() == 0) {
            new DownloadSuccessRunnable(widgetId, progress, bean, adapter, fragment, type).run();
            return;
        }
        progress.setVisibility(View.VISIBLE);
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the tap arrives.
        Request.Companion.download(fragment.requireContext(), bean.getPreivewUrl(),
                ComposeWidgetView.styleFile(fragment.requireContext(), type),
                new ComposeWidgetDownloadCallback(widgetId, progress, bean, adapter, fragment, type));
    }
}
