package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import com.belnofen.s20.launcher.Launcher;
import com.belnofen.s20.launcher.mode.WidgetItem;
import com.belnofen.s20.widget.flip.FlipWidgetConfigBottomSheet;
import com.belnofen.s20.widget.flip.FlipWidgetResultCallback;

/**
 * Kind 24: a widget picked for the flip widget joins it. The launcher's own widgets are kept by
 * class name; an app widget gets a widget id, bound at once where the launcher may bind it, else
 * after the user allows it (FlipWidgetResultCallback).
 */
public final class WidgetSelectHandler implements FlipWidgetSelectListener {
    public final int kind;
    public final Object target;

    public WidgetSelectHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onWidgetSelected(WidgetItem item) {
        FlipWidgetConfigBottomSheet sheet = (FlipWidgetConfigBottomSheet) target;
        Launcher launcher = FlipWidgetConfigBottomSheet.getLauncher(sheet);
        FlipWidgetConfigBottomSheet.getBinding(sheet).flipWidgetContainer.setVisibility(View.GONE);
        if (item.launcherWidgetInfo != null) {
            FlipWidgetResultCallback.addWidget(sheet, 0, 0, item.widgetInfo.provider.getClassName());
            return;
        }
        int appWidgetId = launcher.getAppWidgetHost().allocateAppWidgetId();
        if (AppWidgetManager.getInstance(launcher).bindAppWidgetIdIfAllowed(appWidgetId, item.widgetInfo.provider)) {
            FlipWidgetResultCallback.addWidget(sheet, appWidgetId, 0, "");
        } else {
            FlipWidgetConfigBottomSheet.setTempAppWidgetId(sheet, appWidgetId);
            FlipWidgetConfigBottomSheet.getActivityResultLauncher(sheet).launch(new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, item.widgetInfo.provider));
        }
    }
}
