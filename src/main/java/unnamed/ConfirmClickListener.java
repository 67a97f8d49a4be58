package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.belnofen.s20.launcher.LauncherSetting;

/**
 * OK of the settings' "restart the launcher" dialog: the launcher loads its desktop again when it
 * comes back, and the settings close. Without settings it is OK of the eye-protection switch's
 * permission dialogs: it opens the overlay permission screen of this app.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private final LauncherSetting setting;
    private final int which;

    public ConfirmClickListener(LauncherSetting setting, int which) {
        this.setting = setting;
        this.which = which;
    }

    public ConfirmClickListener(int which) {
        this(null, which);
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        if (setting == null) {
            android.content.Context context = ((Dialog) dialog).getContext();
            context.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            dialog.dismiss();
            return;
        }
        LauncherSetting.mRestartLauncher = true;
        dialog.dismiss();
        setting.finish();
    }
}
