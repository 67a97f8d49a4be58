/*
 * Routes one dialog button press to an action chosen by the int type given at construction, and
 * the target object is cast to the type that case expects. Case 0 asks the helper's host for the
 * Bluetooth connect permission, and cases 2 and 6 open system settings for this package. Case 4
 * reads a file name from the dialog and runs a backup, and case 5 stops a font scan. Cases 1 and 3
 * and every other type value hand the click to static handlers.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

import com.welrovan.sidebar.EyeProtectionActivity;
import com.belnofen.s20.launcher.EditModePagedView;
import com.belnofen.s20.launcher.LauncherSetting;
import com.belnofen.s20.launcher.data.UserFonts;
import com.belnofen.s20.launcher.setting.sub.IconListPreference;
import com.belnofen.s20.launcher.util.FileUtil;
import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.util.UIUtil;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int actionType;
    public final Object target;

    public DialogClickListener(int type, Object target) {
        actionType = type;
        this.target = target;
    }

    /**
     * Each case casts target without checking it, so a type value paired with the wrong kind of
     * object throws ClassCastException here rather than at construction.
     */
    public final void onClick(DialogInterface dialog, int which) {
        switch (actionType) {
            case 0: {
                BluetoothPermissionHelper helper = (BluetoothPermissionHelper) target;
                helper.host.requestPermissions(new String[]{"android.permission.BLUETOOTH_CONNECT"}, 202302);
                break;
            }
            case 1:
                EditModePagedView.onDialogClick((EditModePagedView) target, dialog);
                break;
            case 2: {
                EyeProtectionActivity eyeProtectionActivity = (EyeProtectionActivity) target;
                // The package URI scopes the overlay permission screen to this app, and the dialog
                // is dismissed right after the screen is launched.
                eyeProtectionActivity.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + eyeProtectionActivity.getPackageName())));
                dialog.dismiss();
                break;
            }
            case 3: {
                IconListPreference.onDialogClick((IconListPreference) target, dialog, which);
                break;
            }
            case 4: {
                Activity activity = (Activity) target;
                // The DialogInterface must be a Dialog for this cast, and the file name field is
                // looked up inside its window.
                View decorView = ((Dialog) dialog).getWindow().getDecorView();
                if (decorView != null) {
                    EditText editText = (EditText) decorView.findViewById(R.id.filename);

                    // An empty name returns before dismiss, so the dialog stays open with the
                    // toast and the user can enter a name.
                    if (TextUtils.isEmpty("" + editText.getText())) {
                        Toast.makeText(activity, activity.getString(R.string.backup_null), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // This check must run before backupData, which may create the folder, so that
                    // the catch below knows whether the folder was there before this attempt.
                    boolean existed = new File(FileUtil.getBasePath().concat("/backups") + "/" + editText.getText()).exists();
                    try {
                        UIUtil.backupData(activity, "" + editText.getText());
                    } catch (Exception e) {
                        // If the backup throws, the folder under the backups path named by the
                        // input is deleted, but only when it did not exist before this backup.
                        Toast.makeText(activity, activity.getString(R.string.folder_exist), Toast.LENGTH_SHORT).show();
                        String str = FileUtil.getBasePath().concat("/backups") + "/" + editText.getText();
                        if (!existed) {
                            UIUtil.deleteDirectory(str);
                        }
                    }
                }

                // Reached after a backup succeeds or fails, and also when the decor view is null,
                // but not after an empty name.
                dialog.dismiss();
                break;
            }
            case 5: {
                UserFonts userFonts = (UserFonts) target;
                userFonts.StopScaning();
                dialog.dismiss();
                break;
            }
            case 6: {
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                Activity activity = ((WriteSettingsHelper) target).activity;
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                // If the settings screen cannot be started, the failure is ignored.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                }
                break;
            }
            default: {
                // Any type value other than 0 to 6, negatives included, ends up here.
                ads_mobile_sdk.of0.d((ads_mobile_sdk.of0) target, dialog, which);
            }
        }
    }
}
