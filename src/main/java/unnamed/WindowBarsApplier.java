/*
 * Draws the window edge to edge and colors both system bars from the given styles, then picks a
 * bars controller by SDK level to set light or dark status bar icons.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WindowBarsApplier extends SystemBarsApplier {
    @Override
    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
        // Each getClass call throws NullPointerException on a null argument before the window is
        // touched.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        WindowFitHelper.setDecorFitsSystemWindows(window, false);
        // Status color follows darkStatusBar; the navigation bar always gets the dark scrim.
        window.setStatusBarColor(darkStatusBar ? statusBarStyle.darkScrim : statusBarStyle.lightScrim);
        window.setNavigationBarColor(navigationBarStyle.darkScrim);
        ImeViewController windowBarsController = new ImeViewController(view);
        (Build.VERSION.SDK_INT >= 35 ? new BarsControllerApi35(window, windowBarsController) : Build.VERSION.SDK_INT >= 30 ? new BarsControllerApi30(window, windowBarsController) : Build.VERSION.SDK_INT >= 26 ? new BarsControllerApi26(window, windowBarsController) : new BarsControllerBase(window, windowBarsController)).setLightStatusBars(!darkStatusBar);
    }
}
