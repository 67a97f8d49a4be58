/*
 * Routes a dialog button click to one of seven numbered actions or a default action, picked by the
 * kind set at construction. The target is cast to the type that kind expects, so a mismatched pair
 * throws ClassCastException. Only kind 3 and the default pass the clicked button index on. The
 * actions cover a Bluetooth permission request, gesture and preference callbacks, a restart
 * confirmation, an image chooser, a purchase flow and a one-shot pending action.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.preference.DialogPreference;

import com.iconlib.edit.studio.MainActivity;
import com.belnofen.s20.launcher.DockGesturesInfo;
import com.belnofen.s20.launcher.LauncherSetting;
import com.belnofen.s20.launcher.autotest.AutotestActivity;
import com.belnofen.s20.launcher.setting.sub.IconListPreference;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                ((Activity) ((BluetoothTile) this.target).context).requestPermissions(new String[]{"android.permission.BLUETOOTH_CONNECT"}, 202302);
                return;
            case 1:
                DockGesturesInfo.onDialogClick((DockGesturesInfo) this.target, dialogInterface);
                return;
            case 2:
                DialogPreference iconListPreference = (IconListPreference) this.target;
                // This acts like pressing the preference's positive button.
                iconListPreference.onClick(null, DialogInterface.BUTTON_POSITIVE);
                dialogInterface.dismiss();
                return;
            case 3:
                LauncherSetting launcherSetting = (LauncherSetting) this.target;
                if (LauncherSetting.mRestartLauncher) {
                }
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(launcherSetting, 0);
                alertDialogBuilder.setTitle(2131953339);
                alertDialogBuilder.setMessage(2131953338);
                // The index of the button pressed here goes to ConfirmClickListener. The negative
                // button has no listener, so it only closes the dialog.
                alertDialogBuilder.setPositiveButton(2131954105, new ConfirmClickListener(launcherSetting, which)).setNegativeButton(2131952972, null).show();
                return;
            case 4:
                androidx.activity.result.ActivityResultLauncher<Uri> fileChooser = ((MainActivity) this.target).fileChooser;
                if (fileChooser != null) {
                    // The chooser starts at the icon_studio folder under the public Pictures
                    // directory. When fileChooser is unset, nothing happens.
                    fileChooser.launch(Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/icon_studio"), null);
                    return;
                }
                return;
            case 5:
                BillingUpdateListener billingUpdateListener = (BillingUpdateListener) this.target;
                if (billingUpdateListener != null) {
                    PurchaseFailureTask purchaseFailureTask = new PurchaseFailureTask(billingUpdateListener, "s20_launcher_pro_onetime_buy");
                    // When the billing client is ready, the failure task runs now. Otherwise the
                    // task goes, with the listener, into the ImmutableMapBuilder passed to
                    // startConnection.
                    if (billingUpdateListener.ready) {
                        purchaseFailureTask.run();
                    } else {
                        billingUpdateListener.client.startConnection(new ImmutableMapBuilder(billingUpdateListener, purchaseFailureTask));
                    }
                }
                // The dialog is dismissed in every case here, even when the listener is null.
                dialogInterface.dismiss();
                return;
            case 6:
                AutotestActivity autotestActivity = (AutotestActivity) this.target;
                dialogInterface.dismiss();
                ActivityAction activityAction = MainHandlerHolder.sharedInstance;
                // The shared action is cleared before it runs, so a later click finds null and
                // does nothing until something sets it again.
                MainHandlerHolder.sharedInstance = null;
                if (activityAction != null) {
                    activityAction.invoke(autotestActivity);
                    return;
                }
                return;
            default:
                ads_mobile_sdk.of0.a((AtomicInteger) this.target, dialogInterface, which);
                return;
        }
    }
}
