/*
 * Writes one stored boolean into a view model's state, with the type deciding how that view model
 * is reached from the target. Types 0 through 6 each unwrap the target along a different chain of
 * holders before setting the state. Type 0 also passes the selected option to an apply callback.
 * Any other type treats the target as the theme-apply activity and hands it the boolean instead.
 */
package unnamed;

import android.util.Log;

import com.xtheme.launcher.bridge.XThemeApplyActivity;

public final class DeferredActionRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final boolean flag;

    public DeferredActionRunnable(Object target, boolean flag, int type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        boolean temp = this.flag;
        switch (type) {
            case 0:
                Object source = ((PhotoRunnable) this.target).source;
                com.android.customization.model.color.ColorSection controller =
                        (com.android.customization.model.color.ColorSection) ((MessageInfoProvider) source).target;
                controller.viewModel.getState().setValue(temp);
                // The state is set before the callback runs, so an IllegalArgumentException from
                // the callback is only logged and the new state stays in place.
                try {
                    ApplyCallback callback = controller.applyCallback;
                    if (callback != null) {
                        callback.onApplied(controller.selectedOption);
                    }
                } catch (IllegalArgumentException e) {
                    Log.e("ColorSectionController", "autoApply onSuccess: ", e);
                }
                break;
            case 1:
                ((FragmentHost) ((MultiDispatcher) this.target).target).viewModel.getState().setValue(temp);
                break;
            case 2:
                ((RequestHolder) this.target).host.viewModel.getState().setValue(temp);
                break;
            case 3:
                ((TaskHolder) ((ObjectPool) this.target).value).viewModel.getState().setValue(temp);
                break;
            case 4:
                ((SourceHolder) this.target).host.viewModel.getState().setValue(temp);
                break;
            case 5:
                ((CatalogHolder) ((ObjectPool) this.target).value).viewModel.getState().setValue(temp);
                break;
            case 6:
                ((SettingsController) ((ObjectPool) this.target).value).viewModel.getState().setValue(temp);
                break;
            default:
                XThemeApplyActivity activity = (XThemeApplyActivity) this.target;
                // A finishing or destroyed activity is skipped, so a run that arrives after the
                // screen has closed does nothing.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.onApplyFinished(null, temp);
                }
                break;
        }
    }
}
