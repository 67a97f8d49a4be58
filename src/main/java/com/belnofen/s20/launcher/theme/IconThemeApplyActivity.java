/*
 * Asks the user, through a dialog, to confirm either applying a theme package or switching the
 * launcher model, based on extras in the launching intent. onCreate reads the package name, a
 * display name (falling back to the installed app's label) and a style; an empty style leads to
 * the theme dialog, and a listed style leads to the model dialog, or to a toast if that model is
 * already active. Confirming either dialog sets mApply, and onDestroy then kills the app's own
 * process. The static getters expose the instance fields to the posted runnable and the click
 * listeners.
 */
package com.belnofen.s20.launcher.theme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.belnofen.s20.launcher.LauncherApplication;
import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.dialog.MaterialDialog;
import com.belnofen.s20.launcher.setting.data.SettingData;
import com.belnofen.s20.launcher.util.AppUtil;

import java.util.Arrays;

public class IconThemeApplyActivity extends Activity {
    private String mPackageName;
    private String mAppName;
    private String mStype;
    /**
     * Becomes true only when the user confirms a dialog; onDestroy reads it to decide whether to
     * kill the process, so cancelling or leaving early never does.
     */
    boolean mApply = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            mPackageName = intent.getStringExtra("com.belnofen.s20.launcher.theme.EXTRA_PKG");
            String appName = intent.getStringExtra("com.belnofen.s20.launcher.theme.EXTRA_NAME");
            // The label lookup runs only when no name extra was given but a package was; if that
            // package is not installed, the exception is printed, appName stays null and becomes
            // an empty string below.
            if (appName == null && mPackageName != null) {
                PackageManager pm = getPackageManager();
                try {
                    appName = pm.getApplicationLabel(pm.getApplicationInfo(mPackageName, PackageManager.GET_META_DATA)).toString();
                } catch (PackageManager.NameNotFoundException ignore) {
                    ignore.printStackTrace();
                }
            }
            mAppName = (appName == null ? "" : appName);
            mStype = intent.getStringExtra("com.belnofen.s20.launcher.theme.EXTRA_STYLE");
        }
        // A missing or empty style means the intent is for a theme package rather than a launcher
        // model.
        if (TextUtils.isEmpty(mStype)) {
            final MaterialDialog dialog = new MaterialDialog(this);
            dialog.setTitle(R.string.theme_topcard_text);
            dialog.setMessage(getString(R.string.theme_apply_summary_new, mAppName));
            dialog.setNegativeButton(R.string.cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.setPositiveButton(R.string.theme_button_text, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setTheme only posts its work to a Handler, so the theme name, package and
                    // wallpaper are written later on the main thread, after this listener returns.
                    setTheme();
                    setResult(RESULT_OK);
                    dialog.dismiss();
                    finish();
                    // Setting the flag after finish() still takes effect because finish() only
                    // schedules destruction, and onDestroy runs later on the same thread.
                    mApply = true;
                }
            });
            dialog.show();
        } else {
            // Only styles listed in this resource array are accepted; any other value closes the
            // activity silently.
            final String[] styles = getResources().getStringArray(R.array.launcher_model_values);
            if (Arrays.asList(styles).contains(mStype)) {
                // If the requested model is already active, the activity shows a toast and closes
                // without setting mApply, so the process is not killed.
                if (TextUtils.equals(SettingData.getLauncherModel(this), mStype)) {
                    Toast.makeText(this, "You had applied " + mAppName, Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    final MaterialDialog dialog = new MaterialDialog(this);
                    dialog.setTitle(R.string.choicedialog_launchermode_title);
                    dialog.setMessage(getString(R.string.theme_use_summary, mAppName));
                    dialog.setNegativeButton(R.string.cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                    dialog.setPositiveButton(R.string.theme_button_text, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mApply = true;
                            SettingData.switchLauncherModel(IconThemeApplyActivity.this, getStyle(IconThemeApplyActivity.this));
                            setResult(RESULT_OK);
                            dialog.dismiss();
                            // commit() writes synchronously, so the new model value is on disk
                            // before finish() leads to onDestroy killing the process.
                            PreferenceManager.getDefaultSharedPreferences(IconThemeApplyActivity.this)
                                    .edit()
                                    .putString("pref_launcher_model", getStyle(IconThemeApplyActivity.this))
                                    .commit();
                            finish();
                        }
                    });
                    dialog.show();
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public final void onDestroy() {
        if (mApply) {
            Process.killProcess(Process.myPid());
        }
        super.onDestroy();
    }

    /**
     * Does nothing when no package name was given. Otherwise it saves the name and package, opens
     * the theme package's resources, reads its string "theme_wallpaper" as the name of a drawable
     * in that same package, and sets that drawable as wallpaper. getIdentifier returns 0 when a
     * name is not found, so a missing string or drawable just skips the wallpaper. A failure such
     * as an uninstalled package is printed after the name and package are already saved.
     */
    public final void setTheme() {
        if (mPackageName != null) {
            Handler mHandler = new Handler();
            mHandler.post(new Runnable() {
                public void run() {
                    SettingData.setThemeAppName(IconThemeApplyActivity.this, IconThemeApplyActivity.getAppName(IconThemeApplyActivity.this));
                    SettingData.setThemePackageName(IconThemeApplyActivity.this, IconThemeApplyActivity.getThemePackageName(IconThemeApplyActivity.this));

                    String mPackName = IconThemeApplyActivity.getThemePackageName(IconThemeApplyActivity.this);
                    try {
                        Context context = IconThemeApplyActivity.this.createPackageContext(mPackName, CONTEXT_IGNORE_SECURITY);
                        Resources res = context.getResources();

                        int wallpaperArrayId = res.getIdentifier("theme_wallpaper", "string", mPackName);
                        if (wallpaperArrayId > 0) {
                            String wallpaperName = res.getString(wallpaperArrayId);

                            int wallpaperId = res.getIdentifier(wallpaperName, "drawable", mPackName);

                            if (wallpaperId > 0)
                                AppUtil.setWallpaperByResId(LauncherApplication.getContext(), res, wallpaperId);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * Reads the field from the given instance, which lets the anonymous runnable in setTheme reach
     * it.
     */
    public static String getThemePackageName(IconThemeApplyActivity mContext) {
        return mContext.mPackageName;
    }

    public static String getAppName(IconThemeApplyActivity mContext) {
        return mContext.mAppName;
    }

    public static String getStyle(IconThemeApplyActivity mContext) {
        return mContext.mStype;
    }
}
