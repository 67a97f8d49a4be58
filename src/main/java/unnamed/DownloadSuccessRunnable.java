/*
 * Finishes a style change once its files are present. It hides the progress view and records the
 * new type on the picker's widget and in the stored settings for widgetId. It then redraws the
 * widget if it is a compose widget, refreshes the style list and closes the picker sheet.
 */
package unnamed;

import android.view.View;

import com.belnofen.s20.launcher.widget.CalendarWidgets;
import com.belnofen.s20.launcher.widget.ClockFreeStyleBean;
import com.belnofen.s20.launcher.widget.ComposeWidgetAdapter;
import com.belnofen.s20.launcher.widget.ComposeWidgetBottomDialogFragment;
import com.belnofen.s20.launcher.widget.ComposeWidgetView;
import com.belnofen.s20.widget.OSBasicWidget;

/**
 * Applies the picked style (its files are there) to the style picker's widget: the widget keeps
 * it as its type, shows it, and the picker closes.
 */
public final class DownloadSuccessRunnable implements Runnable {
    final int widgetId;
    final View progress;
    final ClockFreeStyleBean bean;
    final ComposeWidgetAdapter adapter;
    final ComposeWidgetBottomDialogFragment fragment;
    final String type;

    public DownloadSuccessRunnable(int widgetId, View progress, ClockFreeStyleBean bean, ComposeWidgetAdapter adapter,
            ComposeWidgetBottomDialogFragment fragment, String type) {
        this.widgetId = widgetId;
        this.progress = progress;
        this.bean = bean;
        this.adapter = adapter;
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void run() {
        progress.setVisibility(View.GONE);
        OSBasicWidget widget = fragment.getComposeWidgetView();
        // Both the live widget's field and the stored setting get the type, so the shown widget
        // and its saved state agree.
        widget.widgetType = type;
        CalendarWidgets.setWidgetType(widget.getContext(), widgetId, type);
        // Only a ComposeWidgetView has showStyle; other widget kinds just take the new type.
        if (widget instanceof ComposeWidgetView) {
            ((ComposeWidgetView) widget).showStyle();
        }
        adapter.notifyDataSetChanged();
        // dismissAllowingStateLoss lets the sheet close even after its state has been saved, where
        // dismiss would throw.
        fragment.dismissAllowingStateLoss();
    }
}
