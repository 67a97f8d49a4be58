package unnamed;

import android.content.DialogInterface;

import com.belnofen.s20.launcher.LauncherSetting;

/**
 * OK of the settings' "restart the launcher" dialog: the launcher loads its desktop again when it
 * comes back, and the settings close.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private final LauncherSetting setting;
    private final int which;

    public ConfirmClickListener(LauncherSetting setting, int which) {
        this.setting = setting;
        this.which = which;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        LauncherSetting.mRestartLauncher = true;
        dialog.dismiss();
        setting.finish();
    }
}
